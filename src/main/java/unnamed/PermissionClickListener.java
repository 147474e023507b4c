package unnamed;

import android.view.View;

/**
 * Taps on the setup permissions page: each permission has a row (even kind) and a switch (the odd
 * kind after it), and both lead to the same request or system screen. The switches show the real
 * state again when the page resumes.
 */
public final class PermissionClickListener implements View.OnClickListener {

    public final SetupPermissionsFragment fragment;

    public final int kind;

    public PermissionClickListener(SetupPermissionsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
            case 1:
                PermissionScreens.requestNotifications(fragment.requireContext(), fragment.permissionLauncher);
                return;
            case 2:
            case 3:
                PermissionScreens.openNotificationPolicyAccess(fragment.requireContext());
                return;
            case 4:
            case 5:
                PermissionScreens.requestBatteryExemption(fragment.requireContext());
                return;
            default:
                PermissionScreens.openOverlaySettings(fragment.requireContext());
                return;
        }
    }
}
