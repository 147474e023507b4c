/*
 * A job node holding a parent job, its finishing state, a child handle and a proposed update. When
 * onFailure runs, it uses them to continue the parent's completion.
 */
package unnamed;

public final class DeferredChildHandler extends JobNode {
    public final JobSupport parent;
    public final ChildHandleNode child;
    public final Finishing state;
    public final Object proposedUpdate;

    public DeferredChildHandler(JobSupport jobParent, Finishing childState, ChildHandleNode childHandle, Object update) {
        this.parent = jobParent;
        this.state = childState;
        this.child = childHandle;
        this.proposedUpdate = update;
    }

    @Override // unnamed.JobNode
    public final boolean isCancellable() {
        return false;
    }

    @Override // unnamed.JobNode
    public final void onFailure(Throwable cause) {
        ChildHandleNode childHandle = this.child;
        ChildHandleNode nextChild = JobSupport.unwrap(childHandle);
        JobSupport jobParent = this.parent;
        Finishing childState = this.state;
        Object update = this.proposedUpdate;
        // First tries the child JobSupport.unwrap yields from the stored handle. If there is none,
        // or tryChild declines it, appends FailureResult(2) to the state's delegate and tries
        // again the same way. Only then does it complete the parent with wrapValue(state, update).
        if (nextChild == null || !jobParent.tryChild(childState, nextChild, update)) {
            childState.delegate.append(new FailureResult(2), 2);
            ChildHandleNode laterChild = JobSupport.unwrap(childHandle);
            if (laterChild == null || !jobParent.tryChild(childState, laterChild, update)) {
                jobParent.completeWith(jobParent.wrapValue(childState, update));
            }
        }
    }
}
