package unnamed;

/** androidx.work WorkForegroundUpdater. */
public final class ForegroundUpdater {
    public TaskExecutor taskExecutor;

    /** androidx.work TaskExecutor (its serial background executor). */
    public static final class TaskExecutor {
        public Object backgroundExecutor;
    }
}
