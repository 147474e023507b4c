package unnamed;

/** kotlinx's getOrCreateCancellableContinuation and kotlin's intercepted (stand-ins: no suspension here). */
public abstract class ContinuationUtils {
    public static Object intercepted(Object continuation) {
        return continuation;
    }

    public static ContinuationHandle cancellableOf(Object continuation) {
        throw new UnsupportedOperationException();
    }
}
