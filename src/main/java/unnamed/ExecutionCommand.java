package unnamed;

/** Stand-in for androidx.work's WorkerWrapper$Resolution$Finished. */
public class ExecutionCommand extends WorkCommand {
    public WorkerResult result;
}
