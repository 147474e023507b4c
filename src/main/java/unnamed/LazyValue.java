/*
 * Wraps a Kotlin Lazy and forwards getValue and isInitialized to it. The initializer runs on the
 * first getValue, and the one-argument constructor uses Kotlin's default synchronized mode.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** A value made on first use (Kotlin's lazy). */
public class LazyValue implements Lazy<Object> {

    private final Lazy<Object> lazy;

    public LazyValue(Function0 initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    /**
     * The mode chooses how concurrent first reads are locked.
     */
    public LazyValue(LazyThreadSafetyMode mode, Function0 initializer) {
        this.lazy = LazyKt.lazy(mode, initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
