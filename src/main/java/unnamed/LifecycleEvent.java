package unnamed;

/** androidx.lifecycle LifecycleCoroutineScopeImpl (its lifecycle), as FirestoreAlertSuspend kind 3 uses it. */
public final class LifecycleEvent {
    public LifecycleRegistry lifecycle;
}
