package unnamed;

import java.util.AbstractList;

/** Stand-in for kotlin's collections.AbstractList (size through getSize). */
public abstract class BaseList extends AbstractList {
    public BaseList(int unused) {
    }

    public abstract int getSize();

    @Override
    public int size() {
        return getSize();
    }
}
