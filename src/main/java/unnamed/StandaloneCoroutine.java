/*
 * A coroutine whose uncaught failures go to Coroutines.handleCoroutineException with its own
 * context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class StandaloneCoroutine extends AbstractCoroutine {
    @Override
    public final boolean handleException(Throwable throwable) {
        Coroutines.handleCoroutineException(context, throwable);
        // Returning true marks the exception as handled here.
        return true;
    }

    public StandaloneCoroutine(CoroutineContext coroutineContext, boolean active) {
        super(coroutineContext, active);
    }
}
