package unnamed;

/** Stand-in for androidx.work's ConstraintTracker. */
public abstract class ConstraintTracker {
    public ConstraintTracker(ContextHolder context, TaskExecutor taskExecutor) {
    }
}
