package unnamed;

/** The error of an ExecutionException without a cause. */
public final class MissingCauseException extends NullPointerException {
}
