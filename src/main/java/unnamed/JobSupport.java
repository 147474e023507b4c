package unnamed;

/** Stand-in for kotlinx's JobSupport as DeferredChildHandler calls back into it. */
public abstract class JobSupport {
    public static ChildHandle unwrap(ChildHandle child) {
        return null;
    }

    public abstract boolean tryChild(ChildState state, ChildHandle child, Object proposedUpdate);

    public abstract void completeWith(Object state);

    public abstract Object wrapValue(ChildState state, Object proposedUpdate);

    /** The job's state object. */
    public Object state() {
        throw new UnsupportedOperationException();
    }
}
