package unnamed;

import java.util.Map;

/** Stand-in for androidx.datastore's MutablePreferences (its map and frozen flag). */
public class MutablePreferences {
    public final Map map;
    public final Holder holder;

    public MutablePreferences(Map map, boolean startFrozen) {
        this.map = map;
        this.holder = new Holder(new java.util.concurrent.atomic.AtomicBoolean(startFrozen));
    }

    /** An empty one (Kotlin's default map argument). */
    public MutablePreferences(boolean startFrozen) {
        this(new java.util.LinkedHashMap(), startFrozen);
    }

    public Map asMap() {
        return map;
    }

    /** The frozen flag's holder. */
    public static class Holder {
        public final Object value;

        public Holder(Object value) {
            this.value = value;
        }
    }

    /** MutablePreferences.set. */
    public void set(StringKey key, Object value) {
        map.put(key, value);
    }

    /** MutablePreferences.remove. */
    public void remove(StringKey key) {
        map.remove(key);
    }
}
