package cz.telrilia;

import unnamed.BaseRoomDatabase;
import unnamed.DaoQuery;
import unnamed.DaoSource;
import unnamed.ListenerList;
import unnamed.SchemaMigration;
import unnamed.VersionMigration;

public abstract class AppDatabase extends BaseRoomDatabase {
    
    public static volatile AppDatabase INSTANCE;
    
    public static final ListenerList LOCK = new ListenerList(7);
    
    public abstract DaoSource getDao();
    
    static {
        // Chained steps: a version-6 database goes to 7, then to 8. Each step must start where the
        // previous one ended.
        MIGRATIONS = new SchemaMigration[] {
            new VersionMigration(6, 7, new DaoQuery(1)), 
            new VersionMigration(7, 8, new DaoQuery(2))
        };
    }
    
    public static final SchemaMigration[] MIGRATIONS;
}
