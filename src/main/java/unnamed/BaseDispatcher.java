package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for kotlinx CoroutineDispatcher as DelegatingDispatcher extends it. */
public abstract class BaseDispatcher {
    public abstract void dispatch(CoroutineContext context, Runnable block);

    public abstract boolean isDispatchNeeded(CoroutineContext context);
}
