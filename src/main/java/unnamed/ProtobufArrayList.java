/*
 * Holds list elements in a growable Object array with a separate size count. Every mutating method
 * checks the mutable flag through ensureMutable before it touches any state. Indexed reads and
 * writes require 0 <= index < size. The bulk operations inherited from AbstractList work through
 * the overridden add, remove and set, so they obey the same flag. Each structural change bumps
 * modCount, which keeps AbstractList iterators fail-fast. EMPTY is a shared immutable instance
 * with a zero-length array.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public final class ProtobufArrayList extends AbstractList implements RandomAccess, ProtobufList {
    public static final ProtobufArrayList EMPTY = new ProtobufArrayList(new Object[0], 0, false);
    public boolean mutable;
    public Object[] array;
    public int size;

    public ProtobufArrayList(Object[] array, int size, boolean mutable) {
        this.mutable = mutable;
        this.array = array;
        this.size = size;
    }

    /**
     * Valid indexes run from 0 to size - 1; array slots beyond size are spare capacity that get
     * and set never reach.
     */
    public final void checkIndex(int index) {
        int count = this.size;
        if (index < 0 || index >= count) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + count);
        }
    }

    @Override
    public final void add(int index, Object obj) {
        Object[] items;
        ensureMutable();
        // Inserting at size is allowed and appends. With spare capacity, the tail shifts right by
        // one in place. Otherwise a new array of size * 3 / 2 + 1 is built, for example 4 elements
        // grow to 7, and the head and the shifted tail are copied around the gap.
        if (index >= 0 && index <= size) {
            int before = size;
            if (before < array.length) {
                items = array;
                System.arraycopy(items, index, items, index + 1, before - index);
            } else {
                items = new Object[((before * 3) / 2) + 1];
                System.arraycopy(array, 0, items, 0, index);
                System.arraycopy(array, index, items, index + 1, size - index);
                array = items;
            }
            array[index] = obj;
            size++;
            modCount++;
            return;
        }
        throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();
        return super.addAll(collection);
    }

    public final void ensureMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Returns a mutable list with a fresh array of length minSize, holding the current elements
     * and the same size; a minSize below size is rejected.
     */
    public final ProtobufArrayList copyWithCapacity(int minSize) {
        Object[] copy;
        ProtobufArrayList immutable;
        if (minSize >= size) {
            copy = Arrays.copyOf(array, minSize);
            immutable = new ProtobufArrayList(copy, size, true);
            return immutable;
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final void clear() {
        ensureMutable();
        super.clear();
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        // The same instance gives true, and any non-List gives false.
        if (other == this || !(other instanceof List)) {
            return other == this;
        }

        // Random-access lists are compared element by element through get; other lists fall back
        // to AbstractList's iterator comparison.
        if (!(other instanceof RandomAccess)) {
            result = super.equals(other);
        } else {
            List o = (List) other;
            int size = this.size();
            if (size != o.size()) {
                result = false;
            } else {
                int i = 0;
                while (true) {
                    if (i >= size) {
                        result = true;
                        break;
                    }
                    if (!this.get(i).equals(o.get(i))) {
                        result = false;
                        break;
                    }
                    ++i;
                }
            }
        }
        return result;
    }

    @Override
    public final Object get(int index) {
        checkIndex(index);
        return array[index];
    }

    @Override
    public final int hashCode() {
        // Uses the List hash formula, so equal lists hash alike; for a single element a the result
        // is 31 + a.hashCode().
        int hash = 1;
        int length = this.size();

        for (int i = 0; i < length; ++i) {
            hash = hash * 31 + this.get(i).hashCode();
        }
        return hash;
    }

    @Override
    public final Object remove(int index) {
        Object[] copy;
        ensureMutable();
        checkIndex(index);
        copy = array;
        Object removed = copy[index];
        int count = size;
        // Shifts the elements after index left by one; removing the last element needs no copy.
        if (index < count - 1) {
            System.arraycopy(copy, index + 1, copy, index, count - index - 1);
        }
        modCount++;
        size--;
        return removed;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        boolean changed;
        ensureMutable();
        changed = super.removeAll(collection);
        return changed;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        ensureMutable();
        return super.retainAll(collection);
    }

    @Override
    public final Object set(int index, Object obj) {
        ensureMutable();
        checkIndex(index);
        Object[] items = array;
        Object old = items[index];
        items[index] = obj;
        modCount++;
        return old;
    }

    @Override
    public final int size() {
        return size;
    }


    @Override
    public final boolean addAll(int index, Collection collection) {
        ensureMutable();
        return super.addAll(index, collection);
    }

    @Override
    public final boolean remove(Object o) {
        ensureMutable();
        int indexOf = indexOf(o);
        // indexOf returns -1 when no element equals o.
        if (indexOf == -1) {
            return false;
        }
        remove(indexOf);
        return true;
    }

    @Override
    public final boolean add(Object obj) {
        ensureMutable();
        int i = this.size;
        Object[] items = this.array;
        // Grows only when the array is full, to size * 3 / 2 + 1, for example from 10 to 16 or
        // from 0 to 1.
        if (i == items.length) {
            this.array = Arrays.copyOf(items, ((i * 3) / 2) + 1);
        }
        Object[] target = this.array;
        int index = this.size;
        this.size = index + 1;
        target[index] = obj;
        this.modCount++;
        return true;
    }


}
