package unnamed;

/** Stand-in for a kotlinx CoroutineDispatcher that DelegatingDispatcher forwards to. */
public class CoroutineContextHolder {
    public void dispatch(uk context, Runnable block) {
        block.run();
    }
}
