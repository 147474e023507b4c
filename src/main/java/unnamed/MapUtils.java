package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Kotlin's mapOf for pairs. */
public final class MapUtils {
    private MapUtils() {
    }

    /** A map of the pairs in their order; a later pair with the same key wins. */
    @SuppressWarnings("unchecked")
    public static <K, V> Map<K, V> mapOf(NamedValue[] pairs) {
        Map<K, V> map = new LinkedHashMap<>();
        for (NamedValue pair : pairs) {
            map.put((K) pair.value, (V) pair.label);
        }
        return map;
    }
}
