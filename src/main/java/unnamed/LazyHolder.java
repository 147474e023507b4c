package unnamed;

import kotlin.jvm.functions.Function0;

/** A value made on first use (Kotlin's lazy). */
public final class LazyHolder extends LazyValue {

    public LazyHolder(Function0 initializer) {
        super(initializer);
    }
}
