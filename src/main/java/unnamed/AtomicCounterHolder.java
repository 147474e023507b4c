package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** An atomic counter starting at 0 (DataStore's AtomicInt); kind 6 is the only one used. */
public final class AtomicCounterHolder {

    public final Object value = new AtomicInteger();

    public AtomicCounterHolder(int kind) {
    }
}
