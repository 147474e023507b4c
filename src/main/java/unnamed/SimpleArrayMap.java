package unnamed;

/** Stand-in for androidx.collection.SimpleArrayMap as ArrayIterator walks it. */
public abstract class SimpleArrayMap {
    public int size;

    public abstract Object keyAt(int index);

    public abstract Object valueAt(int index);

    public abstract Object removeAt(int index);
}
