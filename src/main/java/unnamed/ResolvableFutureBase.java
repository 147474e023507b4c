package unnamed;

/** Stand-in for concurrent-futures' AbstractResolvableFuture. */
public abstract class ResolvableFutureBase {
    public abstract boolean set(Object value);

    public abstract boolean setException(Throwable throwable);

    public abstract boolean isDone();
}
