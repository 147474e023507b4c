package unnamed;

import kotlin.jvm.functions.Function3;

/** androidx.datastore DataMigrationInitializer.runMigrations as a three-argument suspend function (stand-in: not run). */
public abstract class FlowOperators {
    public static final Function3<Object, Object, Object, Object> collectAll = (items, scope, continuation) -> {
        throw new UnsupportedOperationException();
    };
}
