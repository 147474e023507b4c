package unnamed;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Click listeners of several screens; kind picks the action and what target is. Kinds 0 and 3 are
 * material's end-icon delegates (no job runs them).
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
