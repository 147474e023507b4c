/*
 * Kotlin Function taking three untyped arguments and returning an untyped result.
 */
package unnamed;

import kotlin.Function;

public interface TriFunction extends Function
{
    Object invoke(Object first, Object second, Object third);
}
