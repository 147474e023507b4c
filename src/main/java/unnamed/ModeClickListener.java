/*
 * Forwards every click to the fragment's handleClick. Every branch, including mode 0, ends in the
 * same call, so the outcome does not depend on mode.
 */
package unnamed;

import android.view.View;

public final class ModeClickListener implements View.OnClickListener {
    public final int mode;
    public final SetupRegionsFragment handler;

    public ModeClickListener(SetupRegionsFragment handler, int mode) {
        this.mode = mode;
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            default: {
                handler.handleClick();
                return;
            }
            case 0: 
        }
        handler.handleClick();
    }
}
