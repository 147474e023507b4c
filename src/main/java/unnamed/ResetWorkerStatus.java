package unnamed;

/** Stand-in for androidx.work's WorkerWrapper$Resolution$ResetWorkerStatus. */
public class ResetWorkerStatus extends WorkCommand {
    public int reason;
}
