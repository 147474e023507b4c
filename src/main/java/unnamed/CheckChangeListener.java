/*
 * Reacts to a compound button toggle by handing the new checked state and the stored text to one
 * of three handlers. For the activity case it also decides between asking for a permission, asking
 * for a system role, and writing the setting directly.
 */
package unnamed;

import android.app.role.RoleManager;
import android.widget.CompoundButton;

import cz.telrilia.SmsCallSettingsActivity;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dispatches a switch change by kind. Kind 0 expects a SettingsFragment payload, kind 1 an
 * SmsCallSettingsActivity, and any other kind a RegionSwitchHandler. A payload that does not match
 * its kind fails the cast.
 */
public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object payload;
    public final String text;

    public CheckChangeListener(int kind, Object payload, String text) {
        this.kind = kind;
        this.payload = payload;
        this.text = text;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int kind = this.kind;
        Object payload = this.payload;
        String text = this.text;
        switch (kind) {
            case 0:
                ((SettingsFragment) payload).getPrefs().edit(new ToggleEvent(text, isChecked));
                return;
            case 1:
                SmsCallSettingsActivity activity = (SmsCallSettingsActivity) payload;
                // Turning the switch off always writes StringLambda(7, text) to the settings
                // store, whatever the current mode.
                if (!isChecked) {
                    activity.getSettingsStore().edit(new StringLambda(7, text));
                } else {
                    CallMode currentMode = activity.currentMode;
                    // The activity must assign currentMode before the switch can be turned on;
                    // otherwise this throws an uninitialized-property exception.
                    if (currentMode == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("currentMode");
                        throw null;
                    }
                    int ordinal = currentMode.ordinal();
                    // Ordinals 0 and 2 both request the SMS permission, and ordinal 1 needs the
                    // call-screening role. Any other ordinal throws NoWhenBranchMatchedException.
                    if (ordinal == 0) {
                        activity.requestSmsPermission();
                    } else if (ordinal == 1) {
                        RoleManager roleManager = activity.getSystemService(RoleManager.class);
                        // With no RoleManager, or with the role already held, the store is edited
                        // directly. Otherwise the role request intent is launched and nothing is
                        // written here.
                        if (roleManager == null || roleManager.isRoleHeld("android.app.role.CALL_SCREENING")) {
                            activity.getSettingsStore().edit(new Function1Lambda(12));
                        } else {
                            activity.pickerLauncher.launch(roleManager.createRequestRoleIntent("android.app.role.CALL_SCREENING"));
                        }
                    } else if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    } else {
                        activity.requestSmsPermission();
                    }
                }
                return;
            default:
                ((RegionSwitchHandler) payload).onSwitchChanged(text, isChecked);
                return;
        }
    }
}
