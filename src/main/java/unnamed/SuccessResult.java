package unnamed;

/** Stand-in for androidx.work's ListenableWorker$Result$Success (its output). */
public class SuccessResult extends WorkerResult {
    public bm data;
}
