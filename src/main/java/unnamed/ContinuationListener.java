/*
 * The constructor keeps no arguments and run does nothing, so no continuation is resumed.
 */
package unnamed;

/** androidx.work ListenableFutureKt.await's resuming listener. */
public final class ContinuationListener implements Runnable {
    public ContinuationListener(Object future, CancellableCont continuation, int kind, boolean flag) {
    }

    @Override
    public void run() {
    }
}
