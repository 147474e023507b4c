package unnamed;

/** Stand-in for savedstate's SavedStateRegistryOwner. */
public interface SavedStateOwner extends LifecycleHolder {
}
