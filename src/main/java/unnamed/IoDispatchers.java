package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx's Dispatchers.IO; dispatcher is the library copies' stand-in of its scheduler holder. */
public abstract class IoDispatchers {
    public static final CoroutineDispatcher INSTANCE = Dispatchers.getIO();

    public static final CoroutineContextHolder dispatcher = new CoroutineContextHolder();

    /** kotlinx Dispatchers.Default as ReceiverSuspendLambda kind 5 reads it (stand-in: the library copies' dispatcher). */
    public static final CoroutineContextHolder DEFAULT = dispatcher;
}
