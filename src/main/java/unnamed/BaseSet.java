package unnamed;

import java.util.AbstractSet;

/** Stand-in for kotlin's AbstractMutableSet (size through getSize). */
public abstract class BaseSet extends AbstractSet {
    public BaseSet(int unused) {
    }

    public abstract int getSize();

    @Override
    public int size() {
        return getSize();
    }
}
