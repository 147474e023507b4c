package unnamed;

/** Stand-in for kotlinx CoroutineDispatcher as DelegatingDispatcher extends it. */
public abstract class BaseDispatcher {
    public abstract void dispatch(uk context, Runnable block);

    public abstract boolean isDispatchNeeded(uk context);
}
