package unnamed;

/** WorkManager's WorkInfo.State, in its stored order. */
public enum WorkState {
    ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED;

    /** WorkInfo.State.isFinished, as the library copy of WorkerWrapper (CallableLambda) asks it. */
    public boolean isFinished() {
        return this == SUCCEEDED || this == FAILED || this == CANCELLED;
    }
}
