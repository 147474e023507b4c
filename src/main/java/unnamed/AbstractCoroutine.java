package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for kotlinx AbstractCoroutine as StandaloneCoroutine extends it. */
public abstract class AbstractCoroutine {
    public final CoroutineContext context;

    public AbstractCoroutine(CoroutineContext context, boolean active) {
        this.context = context;
    }

    public boolean handleException(Throwable throwable) {
        return false;
    }

    /** kotlinx AbstractCoroutine.start (stand-in: ReceiverSuspendLambda kind 5 does not run). */
    public void start(int mode, Object receiver, Object block) {
        throw new UnsupportedOperationException();
    }
}
