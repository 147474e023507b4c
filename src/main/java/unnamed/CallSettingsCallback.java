package unnamed;

import android.app.role.RoleManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import cz.telrilia.SmsCallSettingsActivity;

public final class CallSettingsCallback implements ActivityResultCallback<Object> {
    public final int type;
    public final SmsCallSettingsActivity ctx;

    public CallSettingsCallback(SmsCallSettingsActivity ctx, int type) {
        this.type = type;
        this.ctx = ctx;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Type 0 handles a Boolean permission result; any other type is treated as a role request
        // result.
        switch (this.type) {
            case 0: {
                // Unboxing throws if the result is null.
                boolean granted = (Boolean) obj;
                if (!granted) {
                    CommonUtils.show(ctx, "Oprávnění je nutné pro tuto funkci!");
                    // Turns the switch back off so it never shows as enabled without the
                    // permission.
                    ctx.binding.enableSwitch.setChecked(false);
                } else {
                    ctx.getSettingsStore().edit(new StringLambda(6, ctx.currentMode.prefKey));
                }
                break;
            }
            default: {
                ActivityResult roleResult = (ActivityResult) obj;
                RoleManager manager = ctx.getSystemService(RoleManager.class);
                // A missing RoleManager counts the same as the role not being held.
                if (manager != null ? !manager.isRoleHeld("android.app.role.CALL_SCREENING") : true) {
                    CommonUtils.show(ctx, "Role pro hovory je nutná!");
                    ctx.binding.enableSwitch.setChecked(false);
                } else {
                    ctx.getSettingsStore().edit(new TaskDispatcher(13));
                }
                break;
            }
        }
    }
}
