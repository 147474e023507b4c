package unnamed;

/** Stand-in for androidx.work's WorkerWrapper$Resolution$ResetWorkerStatus. */
public class ResultCommand extends WorkCommand {
    public int reason;
}
