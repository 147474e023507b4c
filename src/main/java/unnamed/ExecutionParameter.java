package unnamed;

/** Stand-in for a library parameter type that SheetAnimationTask only checks for null. */
public class ExecutionParameter {
}
