package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import cz.telrilia.AboutActivity;

/** Clicks of the about screen. 0: back, 1: check for an update now. */
public final class ViewClickListener implements View.OnClickListener {
    public final AboutActivity activity;
    public final int kind;

    public ViewClickListener(AboutActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            activity.finish();
            return;
        }
        // As on opening the screen, but forced: no hourly limit, and the result is toasted.
        activity.getBinding().checkButton.setEnabled(false);
        activity.getBinding().checkButton.setText("Kontroluji...");
        CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, 0, new UpdateChecker(activity, true), 3);
    }
}
