/*
 * Abstract receive side of a channel: the segment and receiver count are volatile fields changed
 * atomically through static updaters.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** Stand-in for kotlinx's BufferedChannel as its iterator and TaskContinuation kind 18 receive from it. */
public abstract class BufferedChannel {
    /**
     * Reflective updaters need the named field to be volatile and of a matching type, or
     * newUpdater throws.
     */
    public static final AtomicReferenceFieldUpdater RECEIVE_SEGMENT = AtomicReferenceFieldUpdater.newUpdater(BufferedChannel.class, Object.class, "receiveSegment");
    /**
     * Its getAndIncrement gives each receive attempt its own position in the cell sequence.
     */
    public static final AtomicLongFieldUpdater RECEIVERS = AtomicLongFieldUpdater.newUpdater(BufferedChannel.class, "receivers");
    /**
     * The same updater as RECEIVERS, under a typed name.
     */
    public static final AtomicLongFieldUpdater<BufferedChannel> receiversUpdater = RECEIVERS;
    public static final long receiveSegmentOffset = 0L;
    public volatile Object receiveSegment;
    public volatile long receivers;

    public abstract boolean isClosedForReceive();

    public abstract Throwable getCloseCause();

    public abstract long sendersCount();

    public abstract ChannelSegment findSegment(long id, ChannelSegment start);

    public abstract Object updateCell(ChannelSegment segment, int index, long position, Object waiter);

    public abstract ChannelSegment findReceiveSegment(long id, ChannelSegment start);

    public abstract Object updateCellReceive(ChannelSegment segment, int cell, long index, Object waiter);

    public abstract Throwable receiveException();
}
