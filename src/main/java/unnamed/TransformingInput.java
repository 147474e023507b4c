package unnamed;

import kotlin.coroutines.Continuation;

/** The collector wrapper TransformingCollector hands to its delegate flow (stand-in: passes values on unchanged). */
public final class TransformingInput implements ValueTransformer {
    public final ValueTransformer downstream;
    public final Object first;
    public final Object second;
    public final int kind;

    public TransformingInput(ValueTransformer downstream, Object first, Object second, int kind) {
        this.downstream = downstream;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object transform(Object value, Continuation continuation) {
        return downstream.transform(value, continuation);
    }
}
