package unnamed;

/** Stand-in for savedstate's SavedStateRegistryOwner. */
public interface SavedStateRegistryOwner extends LifecycleOwner {
}
