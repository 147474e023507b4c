package unnamed;

/** Stand-in for a library callback type that StateSettlingTracker only passes along. */
public class TaskCallback {
}
