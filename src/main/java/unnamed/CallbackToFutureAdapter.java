package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** androidx.concurrent CallbackToFutureAdapter.getFuture (stand-in: not run). */
public abstract class CallbackToFutureAdapter {
    public static Future getFuture(FutureResolver resolver) {
        throw new UnsupportedOperationException();
    }

    /** The future CallbackToFutureAdapter gives. */
    public static final class Future {
        public ListenableFuture<Object> delegate;
    }
}
