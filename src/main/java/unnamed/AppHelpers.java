package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import cz.telrilia.R;

import kotlin.coroutines.Continuation;

/** The notifications of the alert path and their channels. */
public final class AppHelpers {

    /** The full-screen alert that FirestoreRest.showNotification posts with the alert screen. */
    public static final String ALERT_CHANNEL_ID = "hasapp_alerts";
    /** "A new dispatch was stored" (SMS or push), once per stored dispatch. */
    public static final String DISPATCH_CHANNEL_ID = "hasapp_dispatches";

    private AppHelpers() {
    }

    /**
     * Creates the alert path's channels (again is harmless). The alert channel has no sound of its
     * own: the alert screen plays the chosen tone.
     */
    public static void createNotificationChannels(Context context) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        NotificationChannel alerts = new NotificationChannel(ALERT_CHANNEL_ID, "Poplachy", NotificationManager.IMPORTANCE_HIGH);
        alerts.setDescription("Okno poplachu při výjezdové SMS, hovoru nebo zprávě jednotky");
        alerts.setSound(null, null);
        alerts.setBypassDnd(true);
        manager.createNotificationChannel(alerts);
        NotificationChannel dispatches = new NotificationChannel(DISPATCH_CHANNEL_ID, "Nové výjezdy", NotificationManager.IMPORTANCE_DEFAULT);
        dispatches.setDescription("Oznámení o nově uloženém výjezdu");
        manager.createNotificationChannel(dispatches);
    }

    /**
     * Tells that a new dispatch was stored: "Nový výjezd: POŽÁR" over "NÍZKÉ BUDOVY – Brno";
     * a tap opens the app on the dispatch list.
     */
    public static void showAlarmNotification(Context context, String typ, String podtyp, String obec) {
        createNotificationChannels(context);
        List<String> parts = new ArrayList<>();
        if (podtyp != null && !podtyp.isEmpty()) parts.add(podtyp);
        if (obec != null && !obec.isEmpty()) parts.add(obec);
        Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Notification.Builder builder = new Notification.Builder(context, DISPATCH_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_fire)
                .setContentTitle("Nový výjezd: " + typ)
                .setContentText(String.join(" – ", parts))
                .setCategory(Notification.CATEGORY_EVENT)
                .setAutoCancel(true);
        if (open != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, 0, open,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        // Every stored dispatch keeps its own notification.
        int id = (int) (System.currentTimeMillis() & 0x7fffffff);
        context.getSystemService(NotificationManager.class).notify(DISPATCH_CHANNEL_ID, id, builder.build());
    }

    /** kotlinx's getOrCreateCancellableContinuation (stand-in: the library case that calls it does not run). */
    public static ReceiveWaiter obtainCancellable(Continuation continuation) {
        throw new UnsupportedOperationException();
    }
}
