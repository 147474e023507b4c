package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.util.Log;

import cz.telrilia.AlertActivity;
import cz.telrilia.R;

/** Static helpers merged under one name; here the app's one alert launcher. */
public class CursorUtil {

    /**
     * Raises the alert screen for an SMS body, a call placeholder ("CALL_EVENT: ...") or a push
     * text: AlertActivity gets SMS_BODY, SMS_SENDER and SOURCE_PRIORITY (1 call, 2 SMS, 3 push).
     * The screen is started at once, after a short wake lock, as the Firestore alert does; the
     * same screen is also posted as a full-screen notification, which brings it up when the
     * system does not let the app start an activity from the background.
     */
    public static void showNotification(Context context, String text, String sender, int priority) {
        Context appContext = context.getApplicationContext();
        Intent intent = new Intent(appContext, AlertActivity.class);
        intent.putExtra("SMS_BODY", text);
        intent.putExtra("SMS_SENDER", sender);
        intent.putExtra("SOURCE_PRIORITY", priority);
        intent.putExtra("FROM_FIRESTORE", false);
        // NEW_TASK | SINGLE_TOP | CLEAR_TOP | REORDER_TO_FRONT: a shown alert gets the new intent.
        intent.addFlags(0x34020000);

        AppHelpers.createNotificationChannels(appContext);
        PendingIntent screen = PendingIntent.getActivity(appContext, 1, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        String shown = text.startsWith("CALL_EVENT:") ? text.substring("CALL_EVENT:".length()).trim() : text;
        Notification notification = new Notification.Builder(appContext, AppHelpers.ALERT_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_fire)
                .setContentTitle("POPLACH")
                .setContentText(shown)
                .setStyle(new Notification.BigTextStyle().bigText(shown))
                .setCategory(Notification.CATEGORY_ALARM)
                .setFullScreenIntent(screen, true)
                .setContentIntent(screen)
                .setAutoCancel(true)
                .build();
        // One alert notification at a time: a newer alert replaces it.
        appContext.getSystemService(NotificationManager.class).notify(AppHelpers.ALERT_CHANNEL_ID, 1, notification);

        PowerManager powerManager = appContext.getSystemService(PowerManager.class);
        // The wake lock releases itself after 3 s.
        PowerManager.WakeLock wakeLock = powerManager != null ? powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "HasApp:EmergencyWakeLock") : null;
        try {
            if (wakeLock != null) {
                wakeLock.acquire(3000L);
            }
            appContext.startActivity(intent);
        } catch (Exception e) {
            Log.e("NotificationHelper", "Selhalo spuštění okna poplachu: " + e.getMessage());
        }
    }

    /** gms Preconditions.checkNotNull. */
    public static Object checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** kotlin IntrinsicsKt.intercepted (stand-in for a library copy: the continuation itself). */
    public static Object intercepted(Object continuation) {
        return continuation;
    }

    /** kotlinx DispatchedContinuation.resumeCancellableWith (stand-in for a library copy: plain resume). */
    public static void resumeCancellable(Object continuation, Object result) {
        ((kotlin.coroutines.Continuation) continuation).resumeWith(result);
    }
}
