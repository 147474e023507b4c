package unnamed;

import kotlin.coroutines.Continuation;

/** kotlinx runBlocking's block wrapper (FirestoreAlertSuspend kind 5). */
public final class UnitQueryContinuation {
    public UnitQueryContinuation(JobParent job, FlowTransformer block, Continuation continuation, int kind) {
    }
}
