package unnamed;

/** Stand-in for androidx.work's WorkerWrapper$Resolution$Failed. */
public class CancelCommand extends WorkCommand {
    public WorkerResult result;
}
