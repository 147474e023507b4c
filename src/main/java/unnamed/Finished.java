package unnamed;

/** Stand-in for androidx.work's WorkerWrapper$Resolution$Finished. */
public class Finished extends WorkCommand {
    public WorkerResult result;
}
