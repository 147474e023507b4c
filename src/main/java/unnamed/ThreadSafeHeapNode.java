/*
 * A comparable heap node that starts with heapIndex -1 and is told its owner heap.
 */
package unnamed;

/** Stand-in for kotlinx's ThreadSafeHeapNode. */
public abstract class ThreadSafeHeapNode implements Comparable<ThreadSafeHeapNode> {
    public int heapIndex = -1;

    public abstract void setOwner(ThreadSafeHeap owner);
}
