package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Actions of the settings tab: 0 makes its settings object, 7 asks for notifications, 1 for the
 * battery exemption, 2 for drawing over other apps; 3 runs the confirmed test alarm: a sample
 * dispatch SMS goes through the app's alert launcher, so the alert screen comes up live, with its
 * tone and speech.
 */
public final class SettingsFragmentLambda implements Function0<Object> {

    /** A dispatch SMS in the form the parser reads. */
    public static final String TEST_DISPATCH = "TYP: POŽÁR - NÍZKÉ BUDOVY; OBEC: ZKUŠEBNÍ POPLACH; "
            + "POPIS: Toto je zkušební poplach aplikace HasApp.; STUPEN POPLACHU: 1";

    public final SettingsFragment fragment;

    public final int kind;

    public SettingsFragmentLambda(SettingsFragment fragment, int kind) {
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
            case 3:
                // Priority 2 is an SMS source.
                FirestoreRest.showNotification(fragment.requireContext(), TEST_DISPATCH, null, 2);
                return Unit.INSTANCE;
            default:
                PermissionScreens.requestNotifications(fragment.requireContext(), fragment.permissionLauncher);
                return Unit.INSTANCE;
        }
    }
}
