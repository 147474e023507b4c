package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * The app's settings: the preference file "HasAppPrefs", read synchronously and changed only
 * through {@link #edit}, which applies every change of one block together.
 */
public final class AppPrefs {

    public final Context context;

    private final SharedPreferences preferences;

    public AppPrefs(Context context) {
        this.context = context.getApplicationContext();
        this.preferences = this.context.getSharedPreferences("HasAppPrefs", Context.MODE_PRIVATE);
    }

    public final boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public final String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    /** A missing key reads as 0. */
    public final long getLong(String key) {
        return preferences.getLong(key, 0L);
    }

    /** The departure limit in minutes that the alert screen counts down; 0 turns the countdown off. */
    public final int getDepartureLimit() {
        return preferences.getInt("departure_limit_minutes", 0);
    }

    /** A copy of the stored set, empty when the key is missing. */
    public static Set<String> getStringSet(AppPrefs prefs, String key) {
        return new LinkedHashSet<>(prefs.preferences.getStringSet(key, Collections.emptySet()));
    }

    /**
     * Runs the block on a fresh editor, then stores what it collected: Booleans, Strings,
     * Integers, Longs and Sets of Strings as they are, a null value removes the key.
     */
    public final void edit(Function1<? super PrefsEditor, ?> block) {
        PrefsEditor editor = new PrefsEditor();
        block.invoke(editor);
        SharedPreferences.Editor changes = preferences.edit();
        for (Map.Entry<String, Object> entry : editor.values.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (value == null) {
                changes.remove(key);
            } else if (value instanceof Boolean) {
                changes.putBoolean(key, (Boolean) value);
            } else if (value instanceof String) {
                changes.putString(key, (String) value);
            } else if (value instanceof Integer) {
                changes.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                changes.putLong(key, (Long) value);
            } else if (value instanceof Set) {
                Set<String> strings = new LinkedHashSet<>();
                for (Object item : (Set<?>) value) {
                    strings.add(String.valueOf(item));
                }
                changes.putStringSet(key, strings);
            }
        }
        changes.apply();
    }
}
