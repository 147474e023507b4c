/*
 * Holds one work item's id, its two data-access objects, its spec and its database, and leaves
 * rescheduling, finishing with a result and stopping to subclasses.
 */
package unnamed;

/** Stand-in for androidx.work's WorkerWrapper. */
public abstract class WorkRunner {
    public String workSpecId;
    public WorkSpecDao dao;
    public DependencyDao dependencyDao;
    public WorkSpec workSpec;
    public WorkDatabase database;

    public abstract void reschedule();

    public abstract void finish(WorkerResult result);

    public abstract void stop(int stopReason);
}
