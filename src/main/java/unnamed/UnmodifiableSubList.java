/*
 * A read-only, fixed-length window onto a BaseList, covering backing indices from offset up to
 * offset plus size. get checks an index against the window size and then shifts it by the offset.
 * subList builds a new window directly on the same backing list with the combined offset, so
 * nested views never stack.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class UnmodifiableSubList extends BaseList implements RandomAccess {

    public final BaseList backing;
    public final int offset;
    public final int size;

    public UnmodifiableSubList(BaseList list, int fromIndex, int toIndex) {
        super(0);
        this.backing = list;
        this.offset = fromIndex;
        // The range is checked against the backing list's current size. A bad range throws before
        // size is set.
        ThemeUtils.checkRange(fromIndex, toIndex, list.getSize());
        this.size = toIndex - fromIndex;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object get(int index) {
        int size = this.size;
        if (index < 0 || index >= size) {
            // The bound is the window size, not the backing size. Index 5 on a size 3 window
            // throws even when the backing list is longer.
            throw new IndexOutOfBoundsException(LibraryHelpers.format(index, size, "index: ", ", size: "));
        }
        return this.backing.get(this.offset + index);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        ThemeUtils.checkRange(fromIndex, toIndex, this.size);
        BaseList list = this.backing;
        int offset = this.offset;
        // Example: with offset 2, subList(1, 3) gives a window over backing indices 3 to 5 (end
        // exclusive).
        return new UnmodifiableSubList(list, fromIndex + offset, offset + toIndex);
    }
}
