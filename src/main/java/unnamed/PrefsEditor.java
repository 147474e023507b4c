package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The changes of one {@link AppPrefs#edit} block; a null value stands for a removal. */
public final class PrefsEditor {

    public final Map<String, Object> values = new LinkedHashMap<>();

    public final void put(String key, Object value) {
        values.put(key, value);
    }

    public final void putBoolean(String key, boolean value) {
        values.put(key, value);
    }

    public final void putString(String key, String value) {
        values.put(key, value);
    }

    public final void putLong(String key, long value) {
        values.put(key, value);
    }

    public final void remove(String key) {
        values.put(key, null);
    }
}
