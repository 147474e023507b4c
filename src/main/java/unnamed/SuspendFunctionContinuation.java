/*
 * Continuation for SuspendFunction: on resume it stores the incoming value and re-enters
 * owner.invoke, passing null and this continuation so that its fields carry the saved state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.Job;

public final class SuspendFunctionContinuation extends ContinuationImpl {
    public Object state;
    public Object receiver;
    public Object result;

    public Job context;
    public Scheduler scheduler;

    public Object value;
    public int label;
    public final SuspendFunction owner;

    public SuspendFunctionContinuation(SuspendFunction owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        // Sets only the top (sign) bit of label and leaves its lower bits intact.
        label |= 0x80000000;
        return owner.invoke(null, this);
    }
}
