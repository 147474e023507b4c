package unnamed;

import androidx.work.Data;

/** WorkManager's WorkSpec, one row of table workspec (a newer WorkManager than the one in the build). */
public final class WorkSpec {

    public WorkSpec(String id, WorkState state, String workerClassName, String inputMergerClassName, Data input,
               Data output, long initialDelay, long intervalDuration, long flexDuration, Constraints constraints,
               int runAttemptCount, int backoffPolicy, long backoffDelayDuration, long lastEnqueueTime,
               long minimumRetentionDuration, long scheduleRequestedAt, boolean expedited, int outOfQuotaPolicy,
               int periodCount, int generation, long nextScheduleTimeOverride,
               int nextScheduleTimeOverrideGeneration, int stopReason, String traceTag,
               Boolean backoffOnSystemInterruptions) {
    }

    /** What the library copies read: WorkerWrapper (CallableLambda) and SuspendTask kind 6. */
    public String workerClassName;

    public Boolean backOffOnSystemInterruptions;

    public boolean isPeriodic() {
        return false;
    }
}
