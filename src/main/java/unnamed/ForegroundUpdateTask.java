/*
 * Accepts an updater, work id, foreground info, context and kind, but the constructor stores none
 * of them.
 */
package unnamed;

import android.content.Context;

import java.util.UUID;

/** androidx.work WorkForegroundUpdater.setForegroundAsync's task. */
public final class ForegroundUpdateTask {
    public ForegroundUpdateTask(WorkForegroundUpdater updater, UUID id, ForegroundInfo info, Context context, int kind) {
    }
}
