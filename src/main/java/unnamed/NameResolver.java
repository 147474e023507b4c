package unnamed;

/** Stand-in for room's TriggerBasedInvalidationTracker (re-entered by StringArrayContinuation). */
public abstract class NameResolver {
    public abstract Object resolve(Object connection, int names, Continuation2 continuation);
}
