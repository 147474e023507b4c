package cz.telrilia;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppPrefs;
import unnamed.FirestoreRest;
import unnamed.ReceiverSuspendLambda;
import unnamed.CoroutineUtils;
import unnamed.PrefsInitializer;
import unnamed.ResourceUtils;

/**
 * Receives Firebase Cloud Messaging data messages. A "new_alert" message for a stored unit starts
 * background work on the IO dispatcher. Any other message that carries data posts a notification,
 * but only when the app is active and the email channel is enabled. parseFields is a static helper
 * that turns Firestore REST "fields" JSON into nested LinkedHashMaps and ArrayLists of strings and
 * booleans. Preferences are opened lazily on first use.
 */
public final class MyFirebaseMessagingService extends FirebaseMessagingService {

    public static final int INITIAL_INDEX;
    public final Lazy prefs;

    static {
        INITIAL_INDEX = 0;
    }

    public MyFirebaseMessagingService() {
        super();
        PrefsInitializer initializer = new PrefsInitializer(7, this);
        // Lazy, because a service's context is attached only after its constructor runs, so
        // preferences cannot be opened here.
        this.prefs = LazyKt.lazy(initializer);
    }

    // Converts Firestore REST "fields" into plain values, recursing into maps and arrays
    public static LinkedHashMap parseFields(JSONObject json) throws JSONException {
        LinkedHashMap map = new LinkedHashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            JSONObject field = json.optJSONObject(key);
            // Values that are not objects, and value types not handled below (for example
            // doubleValue or nullValue), leave their key out of the map entirely.
            if (field != null) {
                if (field.has("stringValue")) {
                    map.put(key, field.getString("stringValue"));
                } else if (field.has("integerValue")) {
                    map.put(key, field.getString("integerValue"));
                } else if (field.has("booleanValue")) {
                    map.put(key, Boolean.valueOf(field.getBoolean("booleanValue")));
                } else if (field.has("timestampValue")) {
                    map.put(key, field.getString("timestampValue"));
                } else if (field.has("mapValue")) {
                    JSONObject mapValue = field.optJSONObject("mapValue");
                    JSONObject fields = mapValue != null ? mapValue.optJSONObject("fields") : null;
                    // A mapValue with no "fields" object, which is how an empty map is encoded,
                    // leaves the key out rather than storing an empty map.
                    if (fields != null) {
                        map.put(key, parseFields(fields));
                    }
                } else if (field.has("arrayValue")) {
                    JSONObject arrayValue = field.optJSONObject("arrayValue");
                    JSONArray values = arrayValue != null ? arrayValue.optJSONArray("values") : null;
                    // An arrayValue always yields a list, and the list is empty when "values" is
                    // missing, as it is for an empty array.
                    ArrayList list = new ArrayList<>();
                    if (values != null) {
                        int length = values.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject item = values.optJSONObject(i);
                            // Array elements of other types, including timestamps, nested arrays
                            // and maps without fields, are skipped, so later elements move down to
                            // lower indexes.
                            if (item != null) {
                                if (item.has("stringValue")) {
                                    String stringValue = item.getString("stringValue");
                                    list.add(stringValue);
                                } else if (item.has("integerValue")) {
                                    String integerValue = item.getString("integerValue");
                                    list.add(integerValue);
                                } else if (item.has("booleanValue")) {
                                    list.add(Boolean.valueOf(item.getBoolean("booleanValue")));
                                } else if (item.has("mapValue")) {
                                    JSONObject itemMapValue = item.optJSONObject("mapValue");
                                    JSONObject itemFields = itemMapValue != null ? itemMapValue.optJSONObject("fields") : null;
                                    if (itemFields != null) {
                                        list.add(parseFields(itemFields));
                                    }
                                }
                            }
                        }
                    }
                    map.put(key, list);
                }
            }
        }
        return map;
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // Comparing on the literal is null-safe, so a message without a "type" key is just not an
        // alert.
        boolean isNewAlert = "new_alert".equals(remoteMessage.getData().get("type"));
        if (isNewAlert) {
            String unitId = ((AppPrefs) prefs.getValue()).getString("unit_id", null);
            // Without a unit ID the alert cannot be processed and is only logged; nothing is shown
            // to the user.
            if (unitId == null) {
                Log.e("HasAppFCM", "Chybí unit_id, poplach nelze zpracovat");
                return;
            }
            // The work runs on the IO dispatcher and gets the unit ID, and onMessageReceived
            // returns right after launching it.
            CoroutineUtils.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, 0, new ReceiverSuspendLambda(unitId, this, null, 4), 3);
            return;
        }
        // Messages with an empty data map get no handling here.
        if (!remoteMessage.getData().isEmpty()) {
            String alertText = remoteMessage.getData().get("body");
            if (alertText == null) {
                alertText = "Nová událost pro vaši jednotku!";
            }
            // The two defaults differ: app_active defaults to true and channel_email to false, so
            // this notification shows only after the email channel is switched on.
            if (((AppPrefs) prefs.getValue()).getBoolean("app_active", true) && ((AppPrefs) prefs.getValue()).getBoolean("channel_email", false)) {
                FirestoreRest.showNotification(this, alertText, null, 3);
            }
        }
    }
}
