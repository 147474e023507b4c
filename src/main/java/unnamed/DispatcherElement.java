package unnamed;

/** kotlinx EventLoop as a context element (FirestoreAlertSuspend kind 5). */
public interface DispatcherElement extends ContextElement {
}
