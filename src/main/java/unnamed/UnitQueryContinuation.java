package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** kotlinx runBlocking's block wrapper (ReceiverSuspendLambda kind 5). */
public final class UnitQueryContinuation {
    public UnitQueryContinuation(JobSupport job, Function2 block, Continuation continuation, int kind) {
    }
}
