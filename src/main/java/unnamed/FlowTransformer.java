package unnamed;

import kotlin.jvm.functions.Function2;

/** A two-argument function, as Kotlin's Function2. */
public interface FlowTransformer extends Function2<Object, Object, Object> {
}
