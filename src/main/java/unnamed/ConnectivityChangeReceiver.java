/*
 * Waits for a broadcast and, once its task reports that a retry is due, schedules that task to run
 * at once on the task's scheduler executor. It then unregisters itself and drops the task, so
 * later broadcasts return early.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.concurrent.TimeUnit;

public final class ConnectivityChangeReceiver extends BroadcastReceiver {
   public SyncTask task;

   public ConnectivityChangeReceiver() {
   }

   @Override
   public final synchronized void onReceive(Context context, Intent intent) {
      SyncTask task = this.task;
      if (task == null) {
         return;
      }

      if (!task.shouldRetry()) {
         return;
      }

      Log.isLoggable("FirebaseMessaging", Log.DEBUG);
      SyncTask current = this.task;
      current.scheduler.executor.schedule(current, 0L, TimeUnit.SECONDS);
      context.unregisterReceiver(this);
      this.task = null;
   }
}
