package unnamed;

/** Stand-in for androidx.collection.ArraySet as ArrayIterator and AppCompatDelegate use it. */
public class ArraySet {
    public Object[] array = new Object[0];
    public int size;

    public Object removeAt(int index) {
        return null;
    }
}
