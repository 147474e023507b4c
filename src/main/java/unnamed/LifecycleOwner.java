package unnamed;

/** Stand-in for lifecycle's LifecycleOwner as SavedStateRegistryImpl reads its lifecycle. */
public interface LifecycleOwner {
    Lifecycle getLifecycle();

    /** The lifecycle's current state and observers. */
    abstract class Lifecycle {
        public LifecycleState state;

        public abstract void addObserver(Object observer);
    }
}
