package unnamed;

/** Kotlin's Result checks on a value that is either a result or a Failure. */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Failure ? ((Failure) result).exception : null;
    }
}
