/*
 * Shows a setup screen with four permission rows, each a button and a switch: notifications,
 * notification-policy access, battery-optimization exemption and drawing over other apps. Clicks
 * go to PermissionClickListener with indexes 0 to 7, two per row. The switches only mirror the
 * current system state: updatePermissionStates reads each permission and sets the switches, and
 * onResume calls it so the screen reflects changes made in system settings when the user comes
 * back.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.materialswitch.MaterialSwitch;

import cz.telrilia.R;

public final class SetupPermissionsFragment extends Fragment {

    public final ViewBindingDelegate bindingDelegate;
    public final ActivityResultLauncher permissionLauncher;

    public SetupPermissionsFragment() {
        super(R.layout.fragment_setup_permissions);
        this.bindingDelegate = new ViewBindingDelegate(this, view -> FragmentSetupPermissionsBinding.bind((View) view));

        // registerForActivityResult must be called before the fragment is created, so the launcher
        // is set up in the constructor.
        this.permissionLauncher = registerForActivityResult(
                new ResultContracts(2), new ActivityResultLambda(5, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        FragmentSetupPermissionsBinding binding = (FragmentSetupPermissionsBinding) bindingDelegate.getValue(this);
        binding.notificationsButton.setOnClickListener(new PermissionClickListener(this, 0));
        binding.notificationSwitch.setOnClickListener(new PermissionClickListener(this, 1));
        binding.notificationPolicyButton.setOnClickListener(new PermissionClickListener(this, 2));
        binding.notificationPolicySwitch.setOnClickListener(new PermissionClickListener(this, 3));
        binding.batteryOptimizationButton.setOnClickListener(new PermissionClickListener(this, 4));
        binding.batteryOptimizationSwitch.setOnClickListener(new PermissionClickListener(this, 5));
        binding.overlayButton.setOnClickListener(new PermissionClickListener(this, 6));
        binding.overlaySwitch.setOnClickListener(new PermissionClickListener(this, 7));
    }

    public final void updatePermissionStates() {
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // must run only while attached.
        Context context = requireContext();

        FragmentSetupPermissionsBinding binding =
                (FragmentSetupPermissionsBinding) bindingDelegate.getValue(this);

        // Below Android 13 (TIRAMISU) notifications need no runtime grant, so the switch shows as
        // on.
        ThemeUtils.setChecked(binding.notificationSwitch, Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") ==
                        PackageManager.PERMISSION_GRANTED, null);

        MaterialSwitch policySwitch = binding.notificationPolicySwitch;
        Object systemService = context.getSystemService("notification");
        // getClass() throws NullPointerException here if the notification service is missing,
        // before the cast.
        systemService.getClass();
        ThemeUtils.setChecked(policySwitch, ((NotificationManager) systemService).isNotificationPolicyAccessGranted(), null);

        MaterialSwitch batterySwitch = binding.batteryOptimizationSwitch;
        ThemeUtils.setChecked(batterySwitch, ((PowerManager) context.getSystemService("power")).isIgnoringBatteryOptimizations(context.getPackageName()), null);

        ThemeUtils.setChecked(binding.overlaySwitch, Settings.canDrawOverlays(context), null);
    }

    @Override
    public final void onResume() {
        super.onResume();
        updatePermissionStates();
    }
}
