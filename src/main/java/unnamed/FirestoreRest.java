package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.util.Log;

import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

import cz.telrilia.AlertActivity;
import cz.telrilia.R;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The Firestore REST helpers: the documents root, the bearer token of the sign-in service and the
 * fetch of a unit document. The roots come from the settings "firestore_url" (by default
 * Firestore's URL of the project in the project_id resource) and "signin_url" (no default: without
 * it no token is had and the Firestore calls are not made); a run points both at stand-ins.
 * Also the app's one alert launcher (showNotification).
 */
public class FirestoreRest {

    private static String token;
    private static String tokenSource;
    private static long tokenExpiry;

    /** The Firestore documents root, ".../databases/(default)/documents", without a trailing slash. */
    public static String firestoreUrl() {
        AppPrefs prefs = CommonUtils.prefs();
        String url = prefs.getString("firestore_url", null);
        if (url != null) {
            return url;
        }
        return "https://firestore.googleapis.com/v1/projects/" + prefs.context.getString(R.string.project_id) + "/databases/(default)/documents";
    }

    /** The bearer token of the signed-in user, signing in anew when none is held or it expired; null on failure. */
    public static synchronized String currentToken() {
        String signInUrl = CommonUtils.prefs().getString("signin_url", null);
        if (signInUrl == null) {
            return null;
        }
        if (token != null && signInUrl.equals(tokenSource) && System.currentTimeMillis() < tokenExpiry) {
            return token;
        }
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(signInUrl).openConnection();
            conn.setRequestMethod("POST");
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setRequestProperty("Content-Type", "application/json");
            conn.setDoOutput(true);
            try (OutputStreamWriter writer = new OutputStreamWriter(conn.getOutputStream(), StandardCharsets.UTF_8)) {
                writer.write("{\"returnSecureToken\":true}");
            }
            if (conn.getResponseCode() != 200) {
                Log.e("FirestoreRest", "Sign-in failed: " + conn.getResponseCode());
                return null;
            }
            JSONObject answer = new JSONObject(readText(conn));
            token = answer.getString("idToken");
            tokenSource = signInUrl;
            // The token is renewed a minute before it expires.
            tokenExpiry = System.currentTimeMillis() + (answer.optLong("expiresIn", 3600) - 60) * 1000;
            return token;
        } catch (Exception e) {
            Log.e("FirestoreRest", "Sign-in exception: " + e.getMessage(), e);
            return null;
        }
    }

    /** GET units/{unitId}: the document on 200, else (404, 401, failure) null. */
    public static JSONObject fetchDocument(String unitId, String token) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(firestoreUrl() + "/units/" + unitId).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setRequestProperty("Authorization", "Bearer " + token);
            if (conn.getResponseCode() != 200) {
                return null;
            }
            return new JSONObject(readText(conn));
        } catch (Exception e) {
            Log.e("FirestoreRest", "Fetch exception: " + e.getMessage(), e);
            return null;
        }
    }

    /**
     * Joins the unit of an invite code, on IO: the code is looked up (SuspendTask kind 5) and, when
     * found, the unit gets one member more (kind 4). On the main thread onJoined then gets the
     * unit (a UnitInfo) and listener TRUE; an unknown code, a failed sign-in or a failed count
     * update shows its toast and gives listener FALSE.
     */
    public static void joinUnit(Context context, String inviteCode, Function1 onJoined, Function1 listener) {
        Action onSignInFailed = () -> {
            CommonUtils.show(context, "Chyba p\u0159i ov\u011b\u0159ov\u00e1n\u00ed p\u0159ihl\u00e1\u0161en\u00ed");
            listener.invoke(Boolean.FALSE);
        };
        Action onNotFound = () -> {
            CommonUtils.show(context, "Jednotka s t\u00edmto k\u00f3dem neexistuje");
            listener.invoke(Boolean.FALSE);
        };
        SuccessCallback onFound = unit -> CoroutineUtils.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, 0,
                new SuspendTask(unit, onJoined, listener, context, null, 4), 3);
        CoroutineUtils.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, 0,
                new SuspendTask(inviteCode, onSignInFailed, onFound, onNotFound, null, 5), 3);
    }

    private static String readText(HttpURLConnection conn) throws java.io.IOException {
        try (java.io.InputStream in = conn.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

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

    /** kotlin IntrinsicsKt.intercepted (stand-in: the continuation itself). */
    public static Object intercepted(Object continuation) {
        return continuation;
    }

    /** kotlinx DispatchedContinuation.resumeCancellableWith (stand-in: plain resume). */
    public static void resumeCancellable(Object continuation, Object result) {
        ((kotlin.coroutines.Continuation) continuation).resumeWith(result);
    }
}
