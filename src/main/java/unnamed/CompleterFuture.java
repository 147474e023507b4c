package unnamed;

import java.lang.ref.WeakReference;

/** Stand-in for concurrent-futures' CallbackToFutureAdapter$SafeFuture (a weak link to its completer). */
public class CompleterFuture {
    public WeakReference completer;
}
