package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates a SimpleArrayMap's keys (kind 0) or values (kind 1), or an ArraySet's array (kind 2).
 * The size is fixed at construction and only remove() lowers it, so additions made during
 * iteration are not seen.
 */
public final class ArrayIterator implements Iterator<Object> {
    public boolean canRemove;
    public int index;
    public int kind;
    public int size;
    public Object source;

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int i = this.index;
            Object obj;
            switch (this.kind) {
                case 0:
                    obj = ((SimpleArrayMap) this.source).keyAt(i);
                    break;
                case 1:
                    obj = ((SimpleArrayMap) this.source).valueAt(i);
                    break;
                default:
                    obj = ((ArraySet) this.source).array[i];
                    break;
            }
            this.index++;
            this.canRemove = true;
            return obj;
        }
        throw new NoSuchElementException();
    }

    /**
     * Steps the index back so the element that shifts into the removed slot is not skipped. Only
     * one remove is allowed per next(); a second call fails.
     */
    @Override
    public final void remove() {
        if (this.canRemove) {
            int i = this.index - 1;
            this.index = i;
            switch (this.kind) {
                case 0:
                    ((SimpleArrayMap) this.source).removeAt(i);
                    break;
                case 1:
                    ((SimpleArrayMap) this.source).removeAt(i);
                    break;
                default:
                    ((ArraySet) this.source).removeAt(i);
                    break;
            }
            this.size--;
            this.canRemove = false;
            return;
        }
        TaggedDispatcher.throwState("Call next() before removing an element.");
    }

    /**
     * The kind here must be 0 or 1; any other value is read as an ArraySet and the cast fails.
     */
    public ArrayIterator(SimpleArrayMap source, int kind) {
        this(source.size);
        this.kind = kind;
        this.source = source;
    }

    public ArrayIterator(ArraySet arraySet) {
        this(arraySet.size);
        this.kind = 2;
        this.source = arraySet;
    }

    public ArrayIterator(int size) {
        this.size = size;
    }
}
