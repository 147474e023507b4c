/*
 * One-shot receiver: on its broadcast it releases every entry in Registry.REGISTRY while holding
 * Registry.LOCK. It then unregisters itself.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.atomic.AtomicReference;

public final class UserUnlockReceiver extends BroadcastReceiver {
   public final Context context;
   public static final AtomicReference INSTANCE = new AtomicReference<>();

   public UserUnlockReceiver(Context context) {
      this.context = context;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      synchronized(Registry.LOCK) {
         for (Registry registry : (Iterable<Registry>)Registry.REGISTRY.values()) {
            registry.release();
         }
      }

      // Unregisters through the stored context, not the one passed in, so the receiver must have
      // been registered on that stored context.
      this.context.unregisterReceiver(this);
   }
}
