package unnamed;

/** androidx.lifecycle LifecycleRegistry, as ReceiverSuspendLambda kind 3 uses it. */
public abstract class LifecycleRegistry {
    public LifecycleState state;

    public abstract void addObserver(LifecycleCoroutineScopeImpl observer);
}
