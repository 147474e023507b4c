package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.Job;

public final class SuspendStateMachine extends ContinuationImpl {

    public int label;
    public Job job;
    public Object result;

    public SuspendStateMachine(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result is stored before re-entry so the resumed call can read it.
        result = obj;
        // High bit marks this call as a resumption of the state machine.
        label |= 1 << 31;
        return BitFlags.suspendCall(null, null, this);
    }
}
