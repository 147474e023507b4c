package unnamed;

/** Static helpers of the coroutine bodies. */
public final class Coroutines {

    /** Throws the failure a coroutine was resumed with (Kotlin's Result.throwOnFailure). */
    public static void throwOnFailure(Object result) {
        ResultChecks.throwOnFailure(result);
    }
}
