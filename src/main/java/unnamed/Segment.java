/*
 * Base for segments keyed by id: subclasses supply the slot count and cancellation handling, and
 * the other hooks do nothing by default.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for kotlinx's internal Segment. */
public abstract class Segment {
    public long id;

    public Segment() {
    }

    /**
     * Only id is stored; prev and pointers are discarded.
     */
    public Segment(long id, Segment prev, int pointers) {
        this.id = id;
    }

    public abstract int getNumberOfSlots();

    public abstract void onCancellation(int index, CoroutineContext context);

    public void onSlotCleaned() {
    }

    public void cleanPrev() {
    }
}
