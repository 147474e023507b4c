package cz.telrilia;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.ClassRefs;
import unnamed.DaoSource;
import unnamed.LazyDelegate;
import unnamed.OpenHelper;
import unnamed.OpenHelperImpl;
import unnamed.Resource;
import unnamed.TableChangeTracker;
import unnamed.TypeConverterSet;

public final class AppDatabase_Impl extends AppDatabase {
    
    /**
     * The DAO is created on first use and then reused for this database instance.
     */
    public final LazyDelegate daoDelegate = new LazyDelegate(new Resource(1, this));
    
    @Override
    public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        // No auto-migrations are declared, so schema changes rely on the manual MIGRATIONS list.
        return new ArrayList();
    }
    
    @Override
    public final TableChangeTracker createInvalidationTracker() {
        LinkedHashMap linkedHashMap0 = new LinkedHashMap();
        LinkedHashMap linkedHashMap1 = new LinkedHashMap();
        // Only the "vyjezdy" table is tracked, so changes to it are the only ones that notify
        // observers.
        return new TableChangeTracker(this, linkedHashMap0, linkedHashMap1, new String[]{"vyjezdy"});
    }
    
    @Override
    public final OpenHelper createOpenHelper() {
        return new OpenHelperImpl(this);
    }
    
    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new LinkedHashSet();
    }
    
    @Override
    public final LinkedHashMap getRequiredTypeConverters() {
        LinkedHashMap linkedHashMap0 = new LinkedHashMap();
        // DaoSource is registered with the default converter set, so its queries can use those
        // conversions.
        linkedHashMap0.put(ClassRefs.kotlinClass(DaoSource.class), TypeConverterSet.DEFAULT);
        return linkedHashMap0;
    }
    
    @Override
    public final DaoSource getDao() {
        return (DaoSource) this.daoDelegate.getValue();
    }
}
