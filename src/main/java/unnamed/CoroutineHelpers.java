package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.DelayKt;

/** kotlinx's delay and withContext called with an explicit continuation. */
public abstract class CoroutineHelpers {
    public static Object delay(long millis, Object continuation) {
        return DelayKt.delay(millis, (Continuation) continuation);
    }

    public static Object withContext(CoroutineContext context, Function2 block, Object continuation) {
        return BuildersKt.withContext(context, block, (Continuation) continuation);
    }
}
