package unnamed;

import kotlin.coroutines.Continuation;

/** kotlinx BlockingCoroutine's wait (ReceiverSuspendLambda kind 5). */
public final class BlockingContinuation {
    public BlockingContinuation(JobParent job, Continuation continuation, int kind) {
    }
}
