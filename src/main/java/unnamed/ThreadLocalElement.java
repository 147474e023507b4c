package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/** kotlinx ThreadLocalElement (binds a thread-local while the coroutine runs; stand-in: not run). */
public final class ThreadLocalElement extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<ThreadLocalElement> KEY = new CoroutineContext.Key<ThreadLocalElement>() {
    };

    public ThreadLocalElement(CoroutineContext context, ThreadLocal<?> threadLocal) {
        super(KEY);
    }
}
