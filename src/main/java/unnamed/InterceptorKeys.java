package unnamed;

import kotlin.coroutines.ContinuationInterceptor;

/** The key of a coroutine context's dispatcher. */
public abstract class InterceptorKeys {
    public static final ContinuationInterceptor.Key DISPATCHER_KEY = ContinuationInterceptor.Key;
}
