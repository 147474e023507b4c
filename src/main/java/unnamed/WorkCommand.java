package unnamed;

/** Stand-in for androidx.work's WorkerWrapper$Resolution. */
public abstract class WorkCommand {
}
