package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** androidx.datastore AtomicInt. */
public final class CounterHolder {
    public Object counter = new AtomicInteger();
}
