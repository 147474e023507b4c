/*
 * Declares the Room database of dispatch records, one entity at schema version 8, and hands out
 * one shared instance per process, opened with the migrations from version 6 to 7 and from 7 to 8.
 */
package cz.telrilia;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import unnamed.EmergencyDispatchDao;
import unnamed.EmergencyDispatch;
import unnamed.Function1Lambda;
import unnamed.VersionMigration;

@Database(entities = {EmergencyDispatch.class}, version = 8, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    
    public static volatile AppDatabase INSTANCE;
    
    public static final Object LOCK = new Object();
    
    public abstract EmergencyDispatchDao getDao();
    
    static {
        // Each VersionMigration steps one schema version; the chain has to reach the version in
        // @Database for existing files to open.
        MIGRATIONS = new Migration[] {
            new VersionMigration(6, 7, new Function1Lambda(1)), 
            new VersionMigration(7, 8, new Function1Lambda(2))
        };
    }
    
    public static final Migration[] MIGRATIONS;

    /**
     * The one database of the process, built on first use. The code names no file name, so the
     * file is called after the app.
     */
    public static AppDatabase getInstance(Context context) {
        AppDatabase instance = INSTANCE;
        // Double-checked locking: the volatile field is read once without the lock and again
        // inside it, so two racing callers build only one database; the application context keeps
        // the instance from holding on to an activity.
        if (instance == null) {
            synchronized (LOCK) {
                instance = INSTANCE;
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "hasapp.db")
                            .addMigrations(MIGRATIONS)
                            .build();
                    INSTANCE = instance;
                }
            }
        }
        return instance;
    }
}
