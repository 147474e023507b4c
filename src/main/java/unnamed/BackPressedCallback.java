package unnamed;

import androidx.activity.OnBackPressedCallback;

import cz.telrilia.AlertActivity;

/** Back on the alert screen closes it as the close button does: sound, speech and timer stop. */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final AlertActivity activity;

    public BackPressedCallback(AlertActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        activity.dismissAlert();
        activity.finish();
    }
}
