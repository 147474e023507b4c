/*
 * Room drives this delegate: it calls createAllTables on a new database, onPreMigrate before
 * migrations, onValidateSchema to check the result, and onOpen on each open. The schema is written
 * twice, once as SQL in CREATE_VYJEZDY and once as the Column map in onValidateSchema. A change to
 * the table must be made in both places and in IDENTITY_HASH, or validation fails.
 */
package unnamed;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;

import cz.telrilia.AppDatabase_Impl;

/**
 * The open-helper delegate of AppDatabase_Impl, as Room's processor would generate it: creates the
 * version-8 table vyjezdy on a fresh install and, after the migrations 6 to 7 to 8, checks that the
 * table has the columns of EmergencyDispatch.
 */
public final class OpenHelperImpl extends RoomOpenHelper.Delegate {

    /** The schema's identity, stored in room_master_table (MD5 of CREATE_VYJEZDY). */
    public static final String IDENTITY_HASH = "592a6f3d7aafdaf055a5dac521c12e0a";

    /**
     * All 24 columns are NOT NULL. id is an AUTOINCREMENT INTEGER key, isFirebase is the only
     * other INTEGER column, and the rest are TEXT. Names and types must agree with
     * onValidateSchema.
     */
    static final String CREATE_VYJEZDY =
            "CREATE TABLE IF NOT EXISTS `vyjezdy` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                    + "`cas` TEXT NOT NULL, `text` TEXT NOT NULL, `typ` TEXT NOT NULL, "
                    + "`podtyp` TEXT NOT NULL, `obec` TEXT NOT NULL, `technika` TEXT NOT NULL, "
                    + "`stupen` TEXT NOT NULL, `casZpravy` TEXT NOT NULL, `oznamovatel` TEXT NOT NULL, "
                    + "`ostatniTechnika` TEXT NOT NULL, `gps` TEXT NOT NULL, `popis` TEXT NOT NULL, "
                    + "`upresneni` TEXT NOT NULL, `castObce` TEXT NOT NULL, "
                    + "`isFirebase` INTEGER NOT NULL, `patro` TEXT NOT NULL, `km` TEXT NOT NULL, "
                    + "`silnice` TEXT NOT NULL, `silniceSmer` TEXT NOT NULL, `objekt` TEXT NOT NULL, "
                    + "`infoVZ` TEXT NOT NULL, `uzavery` TEXT NOT NULL, `udalostId` TEXT NOT NULL)";

    /**
     * Kept so that onOpen can hand each opened database to it.
     */
    private final AppDatabase_Impl database;

    public OpenHelperImpl(AppDatabase_Impl database) {
        // 8 is the schema version that Room compares with the stored one to choose between
        // creating, migrating or simply opening.
        super(8);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL(CREATE_VYJEZDY);
        // Room keeps one identity row, id 42, in room_master_table. INSERT OR REPLACE overwrites
        // that row, so running this again still leaves a single row holding IDENTITY_HASH.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Only vyjezdy is dropped. room_master_table stays, and createAllTables rewrites its row.
        db.execSQL("DROP TABLE IF EXISTS `vyjezdy`");
    }

    /**
     * Nothing extra is needed on first creation, because createAllTables already made the table
     * and the identity row.
     */
    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // Forwards every open to the database object; this is the only work done here.
        database.onOpen(db);
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes FTS sync triggers before migrations run. CREATE_VYJEZDY defines no FTS table.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    /**
     * Column defaults are not compared: the migrated columns carry DEFAULT 0 or '' while the entity
     * declares none, which Room accepts.
     */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The capacity of 24 matches the column count.
        HashMap<String, TableInfo.Column> columns = new HashMap<>(24);
        // The arguments are name, type, NOT NULL, primary-key position, default and origin. For
        // example, id gets position 1 and every other column gets 0, so only id forms the key.
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("cas", new TableInfo.Column("cas", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("typ", new TableInfo.Column("typ", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("podtyp", new TableInfo.Column("podtyp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("obec", new TableInfo.Column("obec", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("technika", new TableInfo.Column("technika", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("stupen", new TableInfo.Column("stupen", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("casZpravy", new TableInfo.Column("casZpravy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("oznamovatel", new TableInfo.Column("oznamovatel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("ostatniTechnika", new TableInfo.Column("ostatniTechnika", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("gps", new TableInfo.Column("gps", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("popis", new TableInfo.Column("popis", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("upresneni", new TableInfo.Column("upresneni", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("castObce", new TableInfo.Column("castObce", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isFirebase is INTEGER here, as it is in CREATE_VYJEZDY.
        columns.put("isFirebase", new TableInfo.Column("isFirebase", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("patro", new TableInfo.Column("patro", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("km", new TableInfo.Column("km", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("silnice", new TableInfo.Column("silnice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("silniceSmer", new TableInfo.Column("silniceSmer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("objekt", new TableInfo.Column("objekt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("infoVZ", new TableInfo.Column("infoVZ", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("uzavery", new TableInfo.Column("uzavery", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("udalostId", new TableInfo.Column("udalostId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The foreign-key and index sets are empty, so the live table is expected to declare none.
        TableInfo expected = new TableInfo("vyjezdy", columns, new HashSet<>(0), new HashSet<>(0));
        // Reads the live table's columns, keys and indices from SQLite.
        TableInfo existing = TableInfo.read(db, "vyjezdy");
        // Any difference in a column's name, type, NOT NULL flag or key position fails validation,
        // and Room then refuses to open the database. The message prints both descriptions so the
        // mismatch can be found.
        if (!expected.equals(existing)) {
            return new RoomOpenHelper.ValidationResult(false,
                    "vyjezdy(unnamed.EmergencyDispatch).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
