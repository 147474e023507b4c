package unnamed;

/** kotlin's Result$Failure, also the close marker of kotlinx's node lists (kind). */
public class FailureResult {
    public Throwable exception;
    public int kind;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }

    public FailureResult(int kind) {
        this.kind = kind;
    }
}
