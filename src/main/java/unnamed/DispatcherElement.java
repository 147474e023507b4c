package unnamed;

import kotlin.coroutines.CoroutineContext;

/** kotlinx EventLoop as a context element (ReceiverSuspendLambda kind 5). */
public interface DispatcherElement extends CoroutineContext.Element {
}
