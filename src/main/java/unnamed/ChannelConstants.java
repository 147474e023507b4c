package unnamed;

/** kotlinx BufferedChannel's markers and segment size. */
public abstract class ChannelConstants {
    public static final int SEGMENT_SIZE = 32;
    public static final Object SUSPEND = new Object();
    public static final Object SUSPEND_NO_WAITER = new Object();
    public static final Object FAILED = new Object();
}
