/*
 * Suspending transformation of one value into another, with the caller's continuation as its last
 * argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ValueTransformer {
    Object transform(Object obj, Continuation continuation);
}
