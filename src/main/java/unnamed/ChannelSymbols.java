package unnamed;

/** kotlinx BufferedChannelKt's symbols and segment size. */
public abstract class ChannelSymbols {
    public static final int SEGMENT_SIZE = 32;
    public static final MarkerSymbol NO_RECEIVE_RESULT = new MarkerSymbol("NO_RECEIVE_RESULT");
    public static final MarkerSymbol CLOSED = new MarkerSymbol("CLOSED");
    public static final MarkerSymbol SUSPEND = new MarkerSymbol("SUSPEND");
    public static final MarkerSymbol SUSPEND_NO_WAITER = new MarkerSymbol("SUSPEND_NO_WAITER");
    public static final MarkerSymbol FAILED = new MarkerSymbol("FAILED");
}
