package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Starting coroutines from Java. Also androidx.work's Operation.State base of the library copies. */
public abstract class CoroutineUtils {

    /**
     * kotlinx's launch with Kotlin's default-argument mask: bit 1 leaves the context empty, bit 2
     * starts at once (CoroutineStart.DEFAULT); otherwise start is the mode's ordinal plus one.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaults) {
        if ((defaults & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        CoroutineStart mode = (defaults & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start - 1];
        return BuildersKt.launch(scope, context, mode, block);
    }

    /** androidx.core ContextCompat.startForegroundService. */
    public static ComponentName startForegroundService(Context context, Intent intent) {
        return context.startForegroundService(intent);
    }
}
