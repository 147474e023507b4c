package unnamed;

/** The library copies' stand-in of kotlinx's default scheduler, under its two names. */
public abstract class IoDispatchers {
    public static final CoroutineContextHolder dispatcher = new CoroutineContextHolder();

    /** kotlinx Dispatchers.Default as ReceiverSuspendLambda kind 5 reads it (stand-in: the library copies' dispatcher). */
    public static final CoroutineContextHolder DEFAULT = dispatcher;
}
