package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;

/**
 * Where the settings tab and the setup permissions page send the user for each permission: the
 * system's request where there is one, else the system settings screen for it.
 */
public final class PermissionScreens {

    /** The notification request while it can still be asked (SDK 33+), else the app's notification settings. */
    public static void requestNotifications(Context context, ActivityResultLauncher launcher) {
        if (Build.VERSION.SDK_INT >= 33
                && ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != 0) {
            launcher.launch(new String[]{"android.permission.POST_NOTIFICATIONS"});
        } else {
            context.startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName()));
        }
    }

    /** The system list of apps that may pass Do Not Disturb. */
    public static void openNotificationPolicyAccess(Context context) {
        context.startActivity(new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS));
    }

    /** The request to leave the app out of battery optimisation, or the list where it can be put back. */
    public static void requestBatteryExemption(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (!powerManager.isIgnoringBatteryOptimizations(context.getPackageName())) {
            context.startActivity(new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                    Uri.parse("package:" + context.getPackageName())));
        } else {
            context.startActivity(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
        }
    }

    /** The system screen that lets the app draw over other apps. */
    public static void openOverlaySettings(Context context) {
        context.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + context.getPackageName())));
    }

    public static boolean hasNotificationPolicyAccess(Context context) {
        return ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).isNotificationPolicyAccessGranted();
    }
}
