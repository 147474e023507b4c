/*
 * An iterator over MapBuilder keys that yields nothing: hasNext is always false and next always
 * throws NoSuchElementException.
 */
package unnamed;

import java.util.Iterator;

/** Stand-in for kotlin's MapBuilder key iterator. */
public class KeysItr implements Iterator {
    public KeysItr(MapBuilder map, int kind) {
    }

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new java.util.NoSuchElementException();
    }
}
