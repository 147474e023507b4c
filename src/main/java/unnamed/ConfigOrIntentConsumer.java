/*
 * Consumer that tells the activity's fragment controller its state is no longer saved. Kind 0
 * expects a Configuration and any other kind an Intent. The value is only cast and never read.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Configuration;

import androidx.core.util.Consumer;

public final class ConfigOrIntentConsumer implements Consumer {
    public final int kind;
    public final FragmentActivity activity;

    public ConfigOrIntentConsumer(FragmentActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                // A value of the wrong type for the kind makes this cast throw ClassCastException
                // before the controller is notified.
                Configuration configuration = (Configuration) value;
                this.activity.controller.noteStateNotSaved();
                return;
            default:
                Intent intent = (Intent) value;
                this.activity.controller.noteStateNotSaved();
                return;
        }
    }
}
