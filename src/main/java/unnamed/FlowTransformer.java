package unnamed;

import kotlin.jvm.functions.Function2;

/** A two-argument function, as Kotlin's Function2 (a suspend lambda takes its receiver and continuation). */
public interface FlowTransformer extends Function2<Object, Object, Object> {
}
