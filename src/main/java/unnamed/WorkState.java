package unnamed;

/** WorkManager's WorkInfo.State, in its stored order. */
public enum WorkState {
    ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED
}
