package unnamed;

/** A log tag the library cases of TaskContinuation read. */
public abstract class ConstraintTag {
    public static final String tag = "WM-NetworkRequestConstraintController";
}
