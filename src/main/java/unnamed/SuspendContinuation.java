package unnamed;

public final class SuspendContinuation extends Continuation2 {
    public int label;
    public final SuspendOwner owner;
    public Object result;

    public SuspendContinuation(SuspendOwner suspendOwner, Continuation2 continuation) {
        super(continuation);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a re-entry for owner.resume, while the low bits
        // keep the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
