package unnamed;

import kotlin.Function;

/** kotlin's Function marker under the name TriFunction extends. */
public interface BaseFunction extends Function {
}
