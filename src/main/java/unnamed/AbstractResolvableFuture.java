package unnamed;

/** Stand-in for concurrent-futures' AbstractResolvableFuture (never resolved here). */
public abstract class AbstractResolvableFuture {
    public boolean set(Object value) {
        return false;
    }

    public boolean setException(Throwable throwable) {
        return false;
    }

    public boolean isDone() {
        return false;
    }

    public String pendingToString() {
        return null;
    }
}
