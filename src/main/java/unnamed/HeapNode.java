package unnamed;

/** Stand-in for kotlinx's ThreadSafeHeapNode. */
public abstract class HeapNode implements Comparable<HeapNode> {
    public int heapIndex = -1;

    public abstract void setOwner(HeapOwner owner);
}
