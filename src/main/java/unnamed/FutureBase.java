package unnamed;

/** Stand-in for concurrent-futures' AbstractResolvableFuture. */
public abstract class FutureBase {
    public String pendingToString() {
        return null;
    }
}
