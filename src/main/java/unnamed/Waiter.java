package unnamed;

/** Stand-in for kotlinx's Waiter. */
public interface Waiter {
    void resumeWith(Segment segment, int index);
}
