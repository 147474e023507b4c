package unnamed;

import android.util.Log;

import java.io.Closeable;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

import cz.telrilia.R;

/**
 * The Firestore REST helpers: the documents root, the bearer token of the sign-in service and the
 * fetch of a unit document. The roots come from the settings "firestore_url" (by default
 * Firestore's URL of the project in the project_id resource) and "signin_url" (no default: without
 * it no token is had and the Firestore calls are not made); a run points both at stand-ins.
 */
public final class CursorUtil {

    private static String token;
    private static String tokenSource;
    private static long tokenExpiry;

    /** The Firestore documents root, ".../databases/(default)/documents", without a trailing slash. */
    public static String firestoreUrl() {
        ColorHolder prefs = Toaster.prefs();
        String url = prefs.getString("firestore_url", null);
        if (url != null) {
            return url;
        }
        return "https://firestore.googleapis.com/v1/projects/" + prefs.context.getString(R.string.project_id) + "/databases/(default)/documents";
    }

    /** The bearer token of the signed-in user, signing in anew when none is held or it expired; null on failure. */
    public static synchronized String currentToken() {
        String signInUrl = Toaster.prefs().getString("signin_url", null);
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

    public static String getIdToken() {
        return currentToken();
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

    private static String readText(HttpURLConnection conn) throws java.io.IOException {
        try (java.io.InputStream in = conn.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Kotlin's closeFinally: closes, keeping a close failure as suppressed by the first one. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }
}
