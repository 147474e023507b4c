package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;
import kotlin.coroutines.CoroutineContext;

public final class SemaphoreSegment extends Segment {
    /**
     * One slot per index, SEGMENT_SIZE in all, matching f().
     */
    public final AtomicReferenceArray g = new AtomicReferenceArray(SemaphoreConstants.SEGMENT_SIZE);

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
    }

    @Override
    public final int f() {
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    @Override
    public final void g(int index, CoroutineContext context) {
        // The slot is marked CANCELLED before h() runs.
        g.set(index, SemaphoreConstants.CANCELLED);
        h();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + d + ", hashCode=" + hashCode() + ']';
    }
}
