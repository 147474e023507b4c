/*
 * Callback that reaches its target only through a WeakReference, so a pending callback does not
 * keep the target alive. The constructor sets kind: kind 0 wraps an EditText, and execute passes
 * it to KeyboardUtils.showKeyboard. Kind 1 wraps a Listener, and both run and execute call onEvent
 * if the listener is still reachable.
 */
package unnamed;

import android.widget.EditText;

import java.lang.ref.WeakReference;

public final class WeakCallbackRunnable extends InitCallback {

    /**
     * 0 for the EditText constructor and 1 for the Listener constructor, fixed at construction.
     */
    public final int kind;

    public final WeakReference target;

    public WeakCallbackRunnable(Listener listener) {
        this.kind = 1;
        this.target = new WeakReference(listener);
    }

    @Override
    public void run() {
        // run does nothing for kind 0; only execute handles the EditText case.
        if (kind != 1) return;
        Listener callback = (Listener) target.get();
        // A cleared reference makes the call a silent no-op.
        if (callback != null) {
            callback.onEvent();
        }
    }

    @Override
    public final void execute() {
        switch (kind) {
            case 0:
                EditText editText = (EditText) target.get();
                KeyboardUtils.showKeyboard(editText, 1);
                return;
            default:
                Listener listener = (Listener) target.get();
                if (listener != null) {
                    listener.onEvent();
                }
        }
    }

    public WeakCallbackRunnable(EditText editText) {
        this.kind = 0;
        this.target = new WeakReference(editText);
    }
}
