package unnamed;

/** Stand-in for androidx.work's WorkSpecDao (database: the database its queries run in). */
public abstract class WorkSpecDao {
    public WorkDatabase database;

    public abstract WorkState getState(String id);

    public abstract void setState(WorkState state, String id);

    public abstract void setStopReason(int stopReason, String id);

    public abstract void setLastEnqueueTime(String id, long enqueueTime);
}
