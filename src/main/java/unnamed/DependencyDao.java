package unnamed;

import java.util.List;

/** Stand-in for androidx.work's DependencyDao (database: the database its queries run in). */
public abstract class DependencyDao {
    public WorkDatabase database;

    public abstract List getDependentWorkIds(String id);
}
