package unnamed;

/** A log tag the library cases of TaskContinuation read. */
public abstract class ChannelTag {
    public static final String tag = "Channel";
}
