package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.functions.Function1;

/** A Room migration whose body is a function of the database (Room's Migration(start, end, migrate)). */
public final class VersionMigration extends Migration {

    private final Function1 migrate;

    public VersionMigration(int startVersion, int endVersion, Function1 migrate) {
        super(startVersion, endVersion);
        this.migrate = migrate;
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        migrate.invoke(db);
    }
}
