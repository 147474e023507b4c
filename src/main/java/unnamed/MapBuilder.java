/*
 * Extends HashMap with key-index hooks that do nothing: addKey and findKey always return -1, and
 * checkIsMutable and removeEntryAt have no effect.
 */
package unnamed;

import java.util.HashMap;

/** Stand-in for kotlin's collections.builders.MapBuilder as SetBuilder uses it. */
public class MapBuilder extends HashMap {
    public static final MapBuilder EMPTY = new MapBuilder();
    public int entryCount;

    public void checkIsMutable() {
    }

    public int addKey(Object key) {
        return -1;
    }

    public int findKey(Object key) {
        return -1;
    }

    public void removeEntryAt(int index) {
    }
}
