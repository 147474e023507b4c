package unnamed;

/** Stand-in for concurrent-futures' CallbackToFutureAdapter$SafeFuture (its delegate future). */
public class SafeFutureHolder {
    public ResolvableFutureBase delegate;
}
