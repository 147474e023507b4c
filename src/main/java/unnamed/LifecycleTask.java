package unnamed;

public final class LifecycleTask implements LifecycleCallback {
   public final int kind;
   public final PairHolder owner;

   public LifecycleTask(PairHolder owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void observe() {
      // Kind 0 observes nothing.
      switch (this.kind) {
         case 0:
            break;
         default:
         {
            PairHolder owner = this.owner;
            Fragment fragment = (Fragment)owner.owner;
            LiveData liveData = fragment.viewLifecycleOwnerLiveData;
            MultiFunction callback = new MultiFunction(3, owner);
            ObserverAdapter observer = new ObserverAdapter(callback);
            // Registration must happen on the main thread.
            LiveData.assertMainThread("observe");
            // A destroyed fragment gets no observer.
            if (fragment.lifecycleRegistry.state == LifecycleState.DESTROYED) {
               break;
            }

            LifecycleBoundObserver wrapper = new LifecycleBoundObserver(liveData, fragment, observer);
            // putIfAbsent keeps one wrapper per observer.
            ToggleableNode existing = (ToggleableNode)liveData.observers.putIfAbsent(observer, wrapper);
            // The same observer bound to another lifecycle is rejected.
            if (existing != null && !existing.handleEvent(fragment)) {
               TaggedDispatcher.throwArgument("Cannot add the same observer with different lifecycles");
               break;
            }

            // Already registered with this lifecycle, so it is not added twice.
            if (existing != null) {
               break;
            }

            // Binding to the fragment lifecycle removes the observer when the fragment is
            // destroyed.
            fragment.lifecycleRegistry.addObserver(wrapper);
            break;
         }
      }

   }

   @Override
   public final void onDetach() {
      switch (this.kind) {
      }

   }

   @Override
   public final void clear() {
      switch (this.kind) {
         case 0:
            // Kind 0 drops the cached value.
            this.owner.cachedValue = null;
            return;
         default:
            return;
      }
   }
}
