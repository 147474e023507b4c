package unnamed;

/** Stand-in for kotlinx's JobSupport as DeferredChildHandler calls back into it. */
public abstract class JobSupport {
    public static ChildHandleNode unwrap(ChildHandleNode child) {
        return null;
    }

    public abstract boolean tryChild(Finishing state, ChildHandleNode child, Object proposedUpdate);

    public abstract void completeWith(Object state);

    public abstract Object wrapValue(Finishing state, Object proposedUpdate);

    /** The job's state object. */
    public Object state() {
        throw new UnsupportedOperationException();
    }
}
