package unnamed;

import java.lang.ref.WeakReference;

/** Stand-in for concurrent-futures' CallbackToFutureAdapter$SafeFuture: its delegate future and a weak link to its completer. */
public class SafeFuture {
    public AbstractResolvableFuture delegate;
    public WeakReference completer;
}
