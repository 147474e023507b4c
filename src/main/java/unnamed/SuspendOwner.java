package unnamed;

/** Stand-in for the owner re-entered by SuspendContinuation. */
public abstract class SuspendOwner {
    public abstract Object resume(Object value, Continuation2 continuation);
}
