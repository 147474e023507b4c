package unnamed;

/** kotlinx EventLoop as a context element (ReceiverSuspendLambda kind 5). */
public interface DispatcherElement extends ContextElement {
}
