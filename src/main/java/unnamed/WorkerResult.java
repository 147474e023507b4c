package unnamed;

/** Stand-in for androidx.work's ListenableWorker$Result. */
public abstract class WorkerResult {
}
