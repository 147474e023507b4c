/*
 * Shared constants: a segment size of 32 and five marker symbols, each a distinct Symbol object
 * created once when the class loads.
 */
package unnamed;

/** kotlinx BufferedChannelKt's symbols and segment size. */
public abstract class BufferedChannelKt {
    public static final int SEGMENT_SIZE = 32;
    public static final Symbol NO_RECEIVE_RESULT = new Symbol("NO_RECEIVE_RESULT");
    public static final Symbol CLOSED = new Symbol("CLOSED");
    public static final Symbol SUSPEND = new Symbol("SUSPEND");
    public static final Symbol SUSPEND_NO_WAITER = new Symbol("SUSPEND_NO_WAITER");
    public static final Symbol FAILED = new Symbol("FAILED");
}
