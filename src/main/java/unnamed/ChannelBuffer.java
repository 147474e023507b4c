package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

/** kotlinx BufferedChannel, as TaskContinuation kind 18 receives from it (stand-in: not run). */
public abstract class ChannelBuffer {
    public static final AtomicLongFieldUpdater<ChannelBuffer> receiversUpdater = AtomicLongFieldUpdater.newUpdater(ChannelBuffer.class, "receivers");
    public static final long receiveSegmentOffset = 0L;

    public volatile long receivers;

    public abstract boolean isClosedForReceive();

    public abstract ChannelSegment findReceiveSegment(long id, ChannelSegment start);

    public abstract Object updateCellReceive(ChannelSegment segment, int cell, long index, Object waiter);

    public abstract long sendersCount();

    public abstract Throwable receiveException();
}
