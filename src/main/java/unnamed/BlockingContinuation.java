package unnamed;

import kotlin.coroutines.Continuation;

/** kotlinx BlockingCoroutine's wait (ReceiverSuspendLambda kind 5). */
public final class BlockingContinuation {
    public BlockingContinuation(JobSupport job, Continuation continuation, int kind) {
    }
}
