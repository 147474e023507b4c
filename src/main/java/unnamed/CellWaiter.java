package unnamed;

/** Stand-in for kotlinx's Waiter. */
public interface CellWaiter {
    void resumeWith(Segment segment, int index);
}
