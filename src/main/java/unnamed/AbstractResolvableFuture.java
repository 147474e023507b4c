/*
 * Future base whose set, setException and isDone always return false and whose pendingToString
 * returns null, so no value is ever recorded.
 */
package unnamed;

/** Stand-in for concurrent-futures' AbstractResolvableFuture (never resolved here). */
public abstract class AbstractResolvableFuture {
    /**
     * True only when that system property reads "true", ignoring case.
     */
    public static final boolean GENERATE_CANCELLATION_CAUSES = Boolean.getBoolean("guava.concurrent.generate_cancellation_cause");

    public boolean set(Object value) {
        return false;
    }

    public boolean setException(Throwable throwable) {
        return false;
    }

    public boolean isDone() {
        return false;
    }

    public String pendingToString() {
        return null;
    }
}
