package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** A value made on first use (Kotlin's lazy). */
public final class o50 extends LazyValue {

    public o50(LazyThreadSafetyMode mode, Function0 initializer) {
        super(mode, initializer);
    }
}
