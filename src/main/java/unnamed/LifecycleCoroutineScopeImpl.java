package unnamed;

/** androidx.lifecycle LifecycleCoroutineScopeImpl (its lifecycle), as ReceiverSuspendLambda kind 3 uses it. */
public final class LifecycleCoroutineScopeImpl {
    public LifecycleRegistry lifecycle;
}
