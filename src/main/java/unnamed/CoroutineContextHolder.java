package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/** Stand-in for a kotlinx CoroutineDispatcher that DelegatingDispatcher forwards to. */
public class CoroutineContextHolder extends CoroutineDispatcher {
    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        block.run();
    }
}
