package unnamed;

/** concurrent-futures' AbstractResolvableFuture.GENERATE_CANCELLATION_CAUSES. */
public abstract class GlobalFlags {
    public static final boolean GENERATE_CANCELLATION_CAUSES = Boolean.getBoolean("guava.concurrent.generate_cancellation_cause");
}
