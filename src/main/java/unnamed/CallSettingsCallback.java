/*
 * Receives the result of an activity launch from the settings screen, then either saves the
 * enabled state to its settings store or unchecks the enable switch. The kind value is fixed at
 * construction and decides how the result object is read: as a Boolean permission result or as an
 * activity result from a role request.
 */
package unnamed;

import android.app.role.RoleManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import cz.telrilia.SmsCallSettingsActivity;

public final class CallSettingsCallback implements ActivityResultCallback<Object> {
    public final int kind;
    public final SmsCallSettingsActivity activity;

    public CallSettingsCallback(SmsCallSettingsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Kind 0 handles a Boolean permission result; any other kind is treated as a role request
        // result.
        switch (this.kind) {
            case 0: {
                boolean granted = (Boolean) obj;
                // When permission is denied, a message is shown and the switch is unchecked, so
                // the screen does not show the feature as enabled.
                if (!granted) {
                    CommonUtils.show(activity, "Oprávnění je nutné pro tuto funkci!");
                    activity.binding.enableSwitch.setChecked(false);
                } else {
                    activity.getSettingsStore().edit(new StringLambda(6, activity.currentMode.prefKey));
                }
                break;
            }
            default: {
                ActivityResult roleResult = (ActivityResult) obj;
                RoleManager manager = activity.getSystemService(RoleManager.class);
                // A missing RoleManager is treated the same as the call screening role not being
                // held, and both roll back the switch. Only the role state is checked; the
                // ActivityResult content is never read.
                if (manager != null ? !manager.isRoleHeld("android.app.role.CALL_SCREENING") : true) {
                    CommonUtils.show(activity, "Role pro hovory je nutná!");
                    activity.binding.enableSwitch.setChecked(false);
                } else {
                    activity.getSettingsStore().edit(new Function1Lambda(13));
                }
                break;
            }
        }
    }
}
