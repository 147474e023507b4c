package unnamed;

import androidx.work.Data;

/** Stand-in for androidx.work's ListenableWorker$Result$Success (its output). */
public class SuccessResult extends WorkerResult {
    public Data data;
}
