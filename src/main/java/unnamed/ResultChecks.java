package unnamed;

import kotlin.ResultKt;

/** Kotlin's Result helpers for the hand-written suspend lambdas. */
public final class ResultChecks {

    /** Throws the failure a coroutine was resumed with; a value passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The failure object a coroutine is resumed with, as Result.failure holds it. */
    public static Object failure(Throwable thrown) {
        return ResultKt.createFailure(thrown);
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Failure ? ((Failure) result).exception : null;
    }

    private ResultChecks() {
    }
}
