package unnamed;

/** Stand-in for a field type of SuspendFunctionContinuation. */
public class Scheduler {
}
