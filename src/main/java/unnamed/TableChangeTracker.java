package unnamed;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Map;
import java.util.Set;

/** Room's InvalidationTracker: tells observers (the dispatch list's Flow) when a tracked table changes. */
public final class TableChangeTracker extends InvalidationTracker {

    public TableChangeTracker(RoomDatabase database, Map<String, String> shadowTablesMap,
                              Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
    }
}
