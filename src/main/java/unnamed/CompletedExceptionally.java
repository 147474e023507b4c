package unnamed;

/** kotlinx CompletedExceptionally. */
public class CompletedExceptionally {
    public Throwable cause;
}
