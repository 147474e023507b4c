package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument function, as Kotlin's Function1 (not a kotlinx flow collector). */
public interface FlowCollector extends Function1<Object, Object> {
}
