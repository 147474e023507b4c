package unnamed;

/** A log tag the library cases of TaskContinuation read. */
public abstract class BroadcastTrackerTag {
    public static final String tag = "WM-BrdcstRcvrCnstrntTrckr";
}
