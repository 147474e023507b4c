/*
 * A minimal CoroutineScope that stores the CoroutineContext it is given and returns it; toString
 * shows that context for debugging.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;

public final class ContextScope implements CoroutineScope {
    public final CoroutineContext coroutineContext;

    @Override
    public final CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    public ContextScope(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + coroutineContext + ')';
    }
}
