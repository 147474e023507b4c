/*
 * A continuation step with an empty coroutine context that rethrows a failed result and otherwise
 * returns the result unchanged.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class NonNullMapper extends BaseContinuation {
    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result is rethrown here, before anything is returned.
        ResultKt.throwOnFailure(result);
        return result;
    }

    public NonNullMapper(Continuation continuation) {
        super(continuation);
    }
}
