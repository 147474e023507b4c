/*
 * Final ConstraintTracker subclass that adds no behaviour; its constructor just forwards both
 * arguments to the superclass.
 */
package unnamed;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class BroadcastConstraintTracker extends ConstraintTracker {

    public BroadcastConstraintTracker(ContextHolder contextHolder, TaskExecutor taskExecutor) {
        super(contextHolder, taskExecutor);
    }
}
