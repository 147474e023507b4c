/*
 * Coroutine body for a two-argument suspend lambda that only completes. invoke builds a fresh
 * block through create, runs invokeSuspend with Unit and returns Unit. invokeSuspend does nothing
 * beyond rethrowing a failed result.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ResumeBlock extends BaseContinuation implements Function2 {

    public ResumeBlock(int capacity, Continuation continuation) {
        super(capacity, continuation);
    }

    @Override
    public final Object invoke(Object transformer, Object continuation) {
        ValueTransformer vt = (ValueTransformer) transformer;
        // create ignores the transformer argument, so the new block keeps only the continuation.
        ResumeBlock block = (ResumeBlock) this.create((Continuation) continuation, vt);
        Object result = Unit.INSTANCE;
        // Whatever invokeSuspend returns is dropped, and invoke returns Unit in every case.
        block.invokeSuspend(result);
        return result;
    }

    @Override
    public final Continuation create(Continuation continuation, Object transformer) {
        ResumeBlock block = new ResumeBlock(2, continuation);
        return block;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
