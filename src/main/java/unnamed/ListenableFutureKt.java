package unnamed;

/** androidx.work ListenableFutureKt.await (stand-in: not run). */
public abstract class ListenableFutureKt {
    public static Object await(Object future, Object worker, Object continuation) {
        throw new UnsupportedOperationException();
    }
}
