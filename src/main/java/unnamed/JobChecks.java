package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

/** kotlinx JobKt.ensureActive. */
public abstract class JobChecks {
    public static void ensureActive(CoroutineContext context) {
        JobKt.ensureActive(context);
    }
}
