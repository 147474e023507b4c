package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A mutable group of keyed settings (DataStore's MutablePreferences). */
public final class MapGroupSettings {

    private final Map<StringKey, Object> values = new LinkedHashMap<>();

    public final Map<StringKey, Object> asMap() {
        return values;
    }

    public final void put(StringKey key, Object value) {
        values.put(key, value);
    }

    public final void remove(StringKey key) {
        values.remove(key);
    }
}
