package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.net.HttpURLConnection;
import java.net.URL;

import cz.telrilia.AboutActivity;
import cz.telrilia.R;

import kotlin.jvm.functions.Function0;

/** The app's notifications. */
public final class UnixTimeUtils {

    public static final String UPDATE_CHANNEL_ID = "hasapp_updates";

    /** Tells that a newer version can be downloaded; a tap opens the about screen with the download button. */
    public static void showUpdateNotification(Context context, String versionName) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(UPDATE_CHANNEL_ID, "Aktualizace aplikace", NotificationManager.IMPORTANCE_DEFAULT));
        Intent intent = new Intent(context, AboutActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new Notification.Builder(context, UPDATE_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_hasici_frejm)
                .setContentTitle("Dostupná nová verze " + versionName)
                .setContentText("Aktualizaci stáhnete na obrazovce Aplikace a aktualizace.")
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build();
        // One id for every update notification, so a newer version replaces the older one.
        manager.notify(UPDATE_CHANNEL_ID.hashCode(), notification);
    }

    /**
     * The request half of BackupImportJob.syncUnscheduled, run off the main thread: a GET of the
     * Firestore document at the given path with the bearer token. Gives the HTTP status, -1 when no
     * answer came. (Nothing in the app calls syncUnscheduled; the code tells no more of it.)
     */
    public static int buildRequest(String documentPath, String token) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(FirestoreRest.firestoreUrl() + "/" + documentPath).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setRequestProperty("Authorization", "Bearer " + token);
            return conn.getResponseCode();
        } catch (Exception e) {
            return -1;
        }
    }

    /** The answer half, on the main thread: 200 runs onSuccess, anything else onFailure. */
    public static void handleResponse(int status, Function0 onSuccess, AppPrefs settings, String documentPath, Function0 onFailure) {
        if (status == 200) {
            onSuccess.invoke();
        } else {
            onFailure.invoke();
        }
    }
}
