package unnamed;

/** The input of a transform lambda (TaskContinuation kind 5). */
public interface TransformInput {
}
