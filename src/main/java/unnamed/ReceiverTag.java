package unnamed;

/** A log tag the library cases of TaskContinuation read. */
public abstract class ReceiverTag {
    public static final String tag = "WM-ReceiverConstraintTracker";
}
