package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Kotlin's mapOf: the pairs in their order, each value under its key. */
public final class MapUtils {

    public static Map mapOf(NamedValue[] pairs) {
        Map map = new LinkedHashMap(pairs.length);
        for (NamedValue pair : pairs) {
            map.put(pair.value, pair.label);
        }
        return map;
    }

    private MapUtils() {
    }
}
