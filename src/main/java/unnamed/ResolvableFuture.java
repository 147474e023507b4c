package unnamed;

/** Stand-in for concurrent-futures' ResolvableFuture (the completer's cancellation future). */
public abstract class ResolvableFuture extends AbstractResolvableFuture {
}
