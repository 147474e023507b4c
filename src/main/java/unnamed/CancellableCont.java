/*
 * Continuation whose constructor keeps neither argument and whose cancellation hook does nothing;
 * resuming it or reading its result throws UnsupportedOperationException.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** kotlinx CancellableContinuationImpl (stand-in: the library cases that make one do not run). */
public class CancellableCont implements Continuation<Object> {
    public CancellableCont(int resumeMode, Continuation delegate) {
    }

    @Override
    public CoroutineContext getContext() {
        // The shared empty context carries no Job or dispatcher, so lookups on it find nothing.
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        throw new UnsupportedOperationException();
    }

    public void invokeOnCancellation(Object handler) {
    }

    public Object getResult() {
        throw new UnsupportedOperationException();
    }
}
