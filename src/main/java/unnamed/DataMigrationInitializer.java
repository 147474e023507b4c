package unnamed;

import kotlin.jvm.functions.Function3;

/** androidx.datastore DataMigrationInitializer.runMigrations as a three-argument suspend function (stand-in: not run). */
public abstract class DataMigrationInitializer {
    public static final Function3<Object, Object, Object, Object> runMigrations = (items, scope, continuation) -> {
        throw new UnsupportedOperationException();
    };
}
