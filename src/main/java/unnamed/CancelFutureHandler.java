package unnamed;

/** androidx.work ListenableFutureKt.await's cancellation handler. */
public final class CancelFutureHandler {
    public CancelFutureHandler(int kind, Object future) {
    }
}
