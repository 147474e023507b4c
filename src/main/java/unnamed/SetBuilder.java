/*
 * Size, membership, add, remove and clear all delegate to the backing map's key storage. add
 * counts as a change when addKey returns a non-negative value. remove looks up the key index first
 * and removes that entry only when one is found. The bulk operations call checkIsMutable before
 * the inherited implementation runs, so the check applies even for an empty argument collection.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

/**
 * A set view over the keys of an MapBuilder. Every read and write goes straight to that map,
 * so changes show up in both.
 */
public final class SetBuilder extends BaseSet implements Serializable {

    public static final SetBuilder EMPTY;
    public final MapBuilder map;

    static {
        // EMPTY wraps MapBuilder.EMPTY itself, so it sees whatever that shared map holds.
        EMPTY = new SetBuilder(MapBuilder.EMPTY);
    }

    public SetBuilder() {
        this(new MapBuilder());
    }

    @Override
    public final int getSize() {
        // The size is read straight from the map's entryCount, with no count kept here.
        return map.entryCount;
    }

    @Override
    public final boolean add(Object obj) {
        return map.addKey(obj) >= 0;
    }

    @Override
    public final boolean addAll(Collection collection) {
        map.checkIsMutable();
        return super.addAll(collection);
    }

    @Override
    public final void clear() {
        map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return map.containsKey(obj);
    }

    @Override
    public final boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new KeysItr(map, 1);
    }

    @Override
    public final boolean remove(Object obj) {
        map.checkIsMutable();
        // findKey returns a negative value for a missing key, and remove then reports false with
        // the map untouched.
        int index = map.findKey(obj);
        if (index < 0) {
            return false;
        }
        map.removeEntryAt(index);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        map.checkIsMutable();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        map.checkIsMutable();
        return super.retainAll(collection);
    }

    public SetBuilder(MapBuilder backing) {
        super(0);
        map = backing;
    }
}
