package unnamed;

/** Stand-in for kotlinx's Job. */
public interface CallbackHandle {
    /** Job.cancel (stand-in: nothing to cancel). */
    default void cancel(Object cause) {
    }
}
