/*
 * Continuation for a suspending method of SuspendOwner. When resumed, it stores the result, marks
 * label as resuming, and calls owner.resume again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public int label;
    public final SuspendOwner owner;
    public Object result;

    public SuspendContinuation(SuspendOwner suspendOwner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit follows Kotlin's coroutine state-machine convention, so the
        // re-entered method recognises this continuation as resuming.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
