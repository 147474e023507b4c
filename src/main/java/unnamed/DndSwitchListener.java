package unnamed;

import android.widget.CompoundButton;

import com.google.android.material.materialswitch.MaterialSwitch;

/**
 * The Do Not Disturb switch of the settings tab. Kind 0 (no notification-policy access): turning
 * it on opens the system's access list and leaves it off until access is given. Kind 1: stores it.
 */
public final class DndSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final int kind;

    public final SettingsFragment fragment;

    public DndSwitchListener(int kind, SettingsFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 0:
                if (isChecked) {
                    ThemeUtils.setChecked((MaterialSwitch) buttonView, false, this);
                    PermissionScreens.openNotificationPolicyAccess(fragment.requireContext());
                }
                return;
            default:
                fragment.getPrefs().edit(new ToggleEvent("dnd_override_enabled", isChecked));
                return;
        }
    }
}
