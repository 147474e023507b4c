/*
 * One segment in a chain of segments, each holding a fixed array of acquirer slots; cancelling the
 * waiter in a slot marks that slot and then notifies the base Segment.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;
import kotlin.coroutines.CoroutineContext;

public final class SemaphoreSegment extends Segment {
    /**
     * One slot per index, SEGMENT_SIZE in all, matching getNumberOfSlots().
     */
    public final AtomicReferenceArray acquirers = new AtomicReferenceArray(SemaphoreConstants.SEGMENT_SIZE);

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
    }

    @Override
    public final int getNumberOfSlots() {
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    @Override
    public final void onCancellation(int index, CoroutineContext context) {
        // The slot is marked CANCELLED before onSlotCleaned() runs.
        acquirers.set(index, SemaphoreConstants.CANCELLED);
        onSlotCleaned();
    }

    @Override
    public final String toString() {
        // Includes the identity hash, so two segments with the same id can be told apart in logs.
        return "SemaphoreSegment[id=" + id + ", hashCode=" + hashCode() + ']';
    }
}
