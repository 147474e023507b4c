package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** androidx.datastore's AtomicInt: an atomic counter starting at 0. */
public final class AtomicInt {
    public final Object value = new AtomicInteger();
}
