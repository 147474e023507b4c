package unnamed;

import androidx.work.impl.model.WorkGenerationalId;

public interface ResultListener {
    /**
     * Told when the work of the given id has run, and whether it must be rescheduled.
     */
    void onExecuted(WorkGenerationalId id, boolean needsReschedule);
}
