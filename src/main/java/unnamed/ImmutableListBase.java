package unnamed;

import java.util.AbstractList;

/** Stand-in for Guava's ImmutableList as RegularImmutableList extends it. */
public abstract class ImmutableListBase extends AbstractList {
    public abstract Object[] internalArray();

    public abstract int internalArrayStart();

    public abstract int internalArrayEnd();

    public abstract int copyIntoArray(Object[] destination);
}
