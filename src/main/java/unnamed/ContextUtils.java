/*
 * Only combine does work; it merges the contexts with plus, so an element of second replaces one
 * with the same key in first.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Coroutine context helpers of SuspendTask's library cases (stand-in: not run). */
public abstract class ContextUtils {
    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }

    public static Object obtainTransactionContext(RoomDatabase database, boolean exclusive, Object continuation) {
        // Throws for any arguments.
        throw new UnsupportedOperationException();
    }

    public static void sanitizeStackTrace(Throwable throwable, String className) {
    }
}
