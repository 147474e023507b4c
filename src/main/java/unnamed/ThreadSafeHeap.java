package unnamed;

/** Stand-in for kotlinx's ThreadSafeHeap as a heap node's owner. */
public abstract class ThreadSafeHeap extends TimerHeap {
}
