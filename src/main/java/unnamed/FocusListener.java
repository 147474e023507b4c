/*
 * Implements a view focus-change listener whose callback ignores both the view and the focus flag,
 * keeping only the owner and kind it was built with.
 */
package unnamed;

import android.view.View;

/** material ClearTextEndIconDelegate's focus-change lambda (stand-in: no effect). */
public final class FocusListener implements View.OnFocusChangeListener {
    public final Object owner;
    public final int kind;

    public FocusListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
    }
}
