package unnamed;

import android.view.View;

/**
 * R8-merged View.OnClickListener lambdas: one class, a switch on kind. Kinds 0 and 3 are material's
 * end-icon delegates (no job runs them); the app's kinds are added by their owners.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            default:
                return;
        }
    }
}
