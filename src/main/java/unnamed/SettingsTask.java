package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Actions of the settings tab: 0 makes its settings object, 7 asks for notifications, 1 for the
 * battery exemption, 2 for drawing over other apps.
 */
public final class SettingsTask implements Function0<Object> {

    public final SettingsFragment fragment;

    public final int kind;

    public SettingsTask(SettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return CommonUtils.prefs(fragment.requireContext());
            case 1:
                PermissionScreens.requestBatteryExemption(fragment.requireContext());
                return Unit.INSTANCE;
            case 2:
                PermissionScreens.openOverlaySettings(fragment.requireContext());
                return Unit.INSTANCE;
            default:
                PermissionScreens.requestNotifications(fragment.requireContext(), fragment.permissionLauncher);
                return Unit.INSTANCE;
        }
    }
}
