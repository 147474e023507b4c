package unnamed;

/** Helper bag (R8-merged statics). Here only what the library copies use; app helpers are added beside. */
public abstract class CursorUtil {
    /** gms Preconditions.checkNotNull. */
    public static Object checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** kotlin IntrinsicsKt.intercepted (stand-in: the continuation itself). */
    public static Object intercepted(Object continuation) {
        return continuation;
    }

    /** kotlinx DispatchedContinuation.resumeCancellableWith (stand-in: plain resume). */
    public static void resumeCancellable(Object continuation, Object result) {
        ((kotlin.coroutines.Continuation) continuation).resumeWith(result);
    }
}
