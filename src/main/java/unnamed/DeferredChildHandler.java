package unnamed;

/**
 * Runs when a child fails and passes the parent's completion on to the next child.
 */
public final class DeferredChildHandler extends JobNode {
    public final JobSupport job;
    public final ChildHandleNode child;
    public final Finishing state;
    public final Object value;

    public DeferredChildHandler(JobSupport jobParent, Finishing childState, ChildHandleNode childHandle, Object obj) {
        this.job = jobParent;
        this.state = childState;
        this.child = childHandle;
        this.value = obj;
    }

    @Override // unnamed.JobNode
    public final boolean isCancellable() {
        return false;
    }

    @Override // unnamed.JobNode
    public final void onFailure(Throwable th) {
        ChildHandleNode childHandle = this.child;
        ChildHandleNode childHandle2 = JobSupport.unwrap(childHandle);
        JobSupport jobParent = this.job;
        Finishing childState = this.state;
        Object obj = this.value;
        // If another child takes over, nothing else happens. Otherwise FailureResult(2) is
        // appended and the lookup repeats, so a child found only then still gets the value before
        // the parent completes with it.
        if (childHandle2 == null || !jobParent.tryChild(childState, childHandle2, obj)) {
            childState.delegate.append(new FailureResult(2), 2);
            ChildHandleNode childHandle3 = JobSupport.unwrap(childHandle);
            if (childHandle3 == null || !jobParent.tryChild(childState, childHandle3, obj)) {
                jobParent.completeWith(jobParent.wrapValue(childState, obj));
            }
        }
    }
}
