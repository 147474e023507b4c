package unnamed;

/**
 * Runs when a child fails and passes the parent's completion on to the next child.
 */
public final class DeferredChildHandler extends ChildJobBase {
    public final JobSupport job;
    public final ChildHandle child;
    public final ChildState state;
    public final Object value;

    public DeferredChildHandler(JobSupport jobParent, ChildState childState, ChildHandle childHandle, Object obj) {
        this.job = jobParent;
        this.state = childState;
        this.child = childHandle;
        this.value = obj;
    }

    @Override // unnamed.ChildJobBase
    public final boolean isCancellable() {
        return false;
    }

    @Override // unnamed.ChildJobBase
    public final void onFailure(Throwable th) {
        ChildHandle childHandle = this.child;
        ChildHandle childHandle2 = JobSupport.unwrap(childHandle);
        JobSupport jobParent = this.job;
        ChildState childState = this.state;
        Object obj = this.value;
        // If another child takes over, nothing else happens. Otherwise FailureResult(2) is
        // appended and the lookup repeats, so a child found only then still gets the value before
        // the parent completes with it.
        if (childHandle2 == null || !jobParent.tryChild(childState, childHandle2, obj)) {
            childState.delegate.append(new FailureResult(2), 2);
            ChildHandle childHandle3 = JobSupport.unwrap(childHandle);
            if (childHandle3 == null || !jobParent.tryChild(childState, childHandle3, obj)) {
                jobParent.completeWith(jobParent.wrapValue(childState, obj));
            }
        }
    }
}
