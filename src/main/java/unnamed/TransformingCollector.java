package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class TransformingCollector implements Flow {
    public final int kind;
    public final Flow delegate;
    public final Object arg1;
    public final Object arg2;

    @Override
    public final Object collect(ValueTransformer transformer, Continuation continuation) {
        Object result;
        switch (kind) {
            // Kind 0 requires two Strings; any other kind requires an AlertSource and a
            // Function1, or the casts fail.
            case 0:
                result = delegate.collect((new TransformingInput(transformer, (String) arg1, (String) arg2, 0)), continuation);
                break;
            default:
                result = delegate.collect((new TransformingInput(transformer, (AlertSource) arg1, (Function1) arg2, 2)), continuation);
        }

        // The suspension marker must pass through unchanged so the caller suspends; any other
        // result becomes Unit.INSTANCE.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }

        return Unit.INSTANCE;
    }

    public TransformingCollector(Flow delegate, Object arg1, Object arg2, int type) {
        this.kind = type;
        this.delegate = delegate;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }
}
