/*
 * The constructor ignores its context and task executor, so subclasses inherit no state.
 */
package unnamed;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/** Stand-in for androidx.work's ConstraintTracker. */
public abstract class ConstraintTracker {
    public ConstraintTracker(ContextHolder context, TaskExecutor taskExecutor) {
    }
}
