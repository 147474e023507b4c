package unnamed;

/** androidx.work WorkForegroundUpdater. */
public final class WorkForegroundUpdater {
    public TaskExecutor taskExecutor;

    /** androidx.work TaskExecutor (its serial background executor). */
    public static final class TaskExecutor {
        public Object backgroundExecutor;
    }
}
