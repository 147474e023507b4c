package unnamed;

/** WorkManager's WorkSpec, one row of table workspec (a newer WorkManager than the one in the build). */
public final class p61 {

    public p61(String id, WorkState state, String workerClassName, String inputMergerClassName, bm input,
               bm output, long initialDelay, long intervalDuration, long flexDuration, uj constraints,
               int runAttemptCount, int backoffPolicy, long backoffDelayDuration, long lastEnqueueTime,
               long minimumRetentionDuration, long scheduleRequestedAt, boolean expedited, int outOfQuotaPolicy,
               int periodCount, int generation, long nextScheduleTimeOverride,
               int nextScheduleTimeOverrideGeneration, int stopReason, String traceTag,
               Boolean backoffOnSystemInterruptions) {
    }

    /** What the library copy of WorkerWrapper (DeliveryCallable) reads: y (stopped by the system) and b (periodic). */
    public Boolean y;

    public boolean b() {
        return false;
    }
}
