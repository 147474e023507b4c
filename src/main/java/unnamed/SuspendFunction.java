package unnamed;

/** Stand-in for the owner re-entered by SuspendFunctionContinuation. */
public abstract class SuspendFunction {
    public abstract Object invoke(Object value, Continuation2 continuation);
}
