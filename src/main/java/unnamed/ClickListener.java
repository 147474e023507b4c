package unnamed;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.functions.Function0;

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
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                // A choice button of a dialog.
                ((Function0) target).invoke();
                return;
            case 6:
                // The header back button of SmsCallSettingsActivity.
                ((Activity) target).finish();
                return;
            default:
                return;
        }
    }
}
