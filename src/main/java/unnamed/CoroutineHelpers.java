package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.DelayKt;

/**
 * kotlinx's delay and withContext called with an explicit continuation. The app's suspend lambdas
 * are not Kotlin's ContinuationImpl, so kotlinx would resume them on the thread that finished the
 * call; they are handed over intercepted, so that they resume on their own dispatcher (after
 * withContext(IO) a main-thread lambda goes on on the main thread, as compiled Kotlin does).
 */
public abstract class CoroutineHelpers {
    public static Object delay(long millis, Object continuation) {
        return DelayKt.delay(millis, intercepted(continuation));
    }

    public static Object withContext(CoroutineContext context, Function2 block, Object continuation) {
        return BuildersKt.withContext(context, block, intercepted(continuation));
    }

    private static Continuation intercepted(Object continuation) {
        return continuation instanceof SuspendLambda ? ((SuspendLambda) continuation).intercepted() : (Continuation) continuation;
    }
}
