/*
 * Lifecycle observer whose behaviour is chosen by kind. With kind 0 it clears the delegate's
 * cached value when the observed owner is destroyed. With any other kind it starts watching the
 * fragment's view-lifecycle-owner LiveData on create. onDetach does nothing for any kind.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleTask implements DefaultLifecycleObserver {
   public final int kind;
   public final ViewBindingDelegate owner;

   public LifecycleTask(ViewBindingDelegate owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onCreate(LifecycleOwner lifecycleOwner) {
      switch (this.kind) {
         case 0:
            break;
         default:
         {
            ViewBindingDelegate owner = this.owner;
            Fragment fragment = owner.owner;
            // The observation is tied to the fragment as LifecycleOwner, so LiveData stops
            // delivering to the callback once the fragment is destroyed.
            MultiFunction callback = new MultiFunction(3, owner);
            // Each new view lifecycle gets an observer that drops the binding when it ends.
            fragment.getViewLifecycleOwnerLiveData().observe(fragment, callback::invoke);
            break;
         }
      }

   }

   public final void onDetach() {
      switch (this.kind) {
      }

   }

   @Override
   public final void onDestroy(LifecycleOwner lifecycleOwner) {
      switch (this.kind) {
         case 0:
            this.owner.cachedValue = null;
            return;
         default:
            return;
      }
   }
}
