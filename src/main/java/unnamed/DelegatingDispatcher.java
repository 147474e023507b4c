/*
 * Singleton coroutine dispatcher that forwards every dispatch to IoDispatchers.dispatcher. It
 * reports a dispatch as always needed, so coroutines using it are not resumed inline in the
 * caller.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class DelegatingDispatcher extends BaseDispatcher {

    public static final DelegatingDispatcher instance = new DelegatingDispatcher();

    public static final CoroutineContextHolder delegate = IoDispatchers.dispatcher;

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        delegate.dispatch(coroutineContext, runnable);
    }

    @Override
    public final boolean isDispatchNeeded(CoroutineContext coroutineContext) {
        delegate.getClass();
        return true;
    }
}
