package unnamed;

import kotlin.coroutines.Continuation;

/** The collector kotlinx's flow operators wrap around the downstream one (stand-in: passes values on). */
public final class FlowWrapper implements ValueTransformer {
    public final ValueTransformer downstream;
    public final int kind;

    public FlowWrapper(ValueTransformer downstream, int kind) {
        this.downstream = downstream;
        this.kind = kind;
    }

    @Override
    public Object transform(Object value, Continuation continuation) {
        return downstream.transform(value, continuation);
    }
}
