/*
 * Concrete Room database behind AppDatabase. It builds the SQLite open helper around the
 * OpenHelperImpl delegate, gives the invalidation tracker the vyjezdy table, serves the
 * EmergencyDispatchDao and declares no auto migrations. Room calls createOpenHelper and
 * createInvalidationTracker while it builds the database, and OpenHelperImpl calls back into
 * onOpen once the file is open.
 */
package cz.telrilia;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.EmergencyDispatchDao;
import unnamed.EmergencyDispatchDao_Impl;
import unnamed.LazyValue;
import unnamed.OpenHelperImpl;
import unnamed.InitializerLambda;
import unnamed.TableChangeTracker;

public final class AppDatabase_Impl extends AppDatabase {
    
    public final LazyValue daoDelegate = new LazyValue(new InitializerLambda(1, this));
    
    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList();
    }
    
    @Override
    public final TableChangeTracker createInvalidationTracker() {
        LinkedHashMap shadowTablesMap = new LinkedHashMap();
        LinkedHashMap viewTables = new LinkedHashMap();
        // Only vyjezdy is tracked, with empty shadow-table and view maps, so observers hear of
        // changes to that table alone.
        return new TableChangeTracker(this, shadowTablesMap, viewTables, new String[]{"vyjezdy"});
    }
    
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // When opening, RoomOpenHelper compares the identity hash stored in the file with
        // OpenHelperImpl.IDENTITY_HASH, so a schema change without a version bump is detected; the
        // file name comes from the builder's configuration.
        RoomOpenHelper callback = new RoomOpenHelper(config, new OpenHelperImpl(this), OpenHelperImpl.IDENTITY_HASH);
        return config.sqliteOpenHelperFactory.create(
                SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build());
    }
    
    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new LinkedHashSet();
    }
    
    @Override
    public final LinkedHashMap getRequiredTypeConverters() {
        LinkedHashMap typeConverters = new LinkedHashMap();
        // EmergencyDispatchDao is registered with the default converter set, so its queries can use those
        // conversions.
        typeConverters.put(EmergencyDispatchDao.class, EmergencyDispatchDao_Impl.getRequiredConverters());
        return typeConverters;
    }
    
    @Override
    public final EmergencyDispatchDao getDao() {
        return (EmergencyDispatchDao) this.daoDelegate.getValue();
    }

    @Override
    public final void clearAllTables() {
        // Throws on the main thread. The delete runs in a transaction: if it fails, endTransaction
        // in finally ends it without setTransactionSuccessful, and the table is left as it was.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `vyjezdy`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    /**
     * The open step of Room's generated delegate (OpenHelperImpl), here because it sets
     * RoomDatabase's protected state: the open database, and the triggers that let the
     * invalidation tracker see changes of vyjezdy.
     */
    public final void onOpen(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }
}
