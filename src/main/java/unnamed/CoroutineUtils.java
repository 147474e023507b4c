package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/** Helper bag (R8-merged) that is also androidx.work's Operation.State base. Here only what the library copies use. */
public abstract class CoroutineUtils {
    /** androidx.core ContextCompat.startForegroundService. */
    public static ComponentName startForegroundService(Context context, Intent intent) {
        return context.startForegroundService(intent);
    }
}
