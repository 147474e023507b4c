package unnamed;

/** androidx.work NetworkRequestConstraintController (TaskContinuation kind 15). */
public interface NetworkRequestConstraintController {
}
