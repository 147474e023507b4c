package unnamed;

import kotlin.jvm.functions.Function2;

/** kotlin Function2 under the name the copies use (invoke(Object, Object)). */
public interface FlowTransformer extends Function2<Object, Object, Object> {
}
