package unnamed;

/** Stand-in for a library callback type that SheetAnimationTask only passes along. */
public class TaskCallback {
}
