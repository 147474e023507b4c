package unnamed;

import kotlin.jvm.functions.Function0;

/** A value made on first use (Kotlin's lazy). */
public final class ViewModelLazy extends LazyValue {

    public ViewModelLazy(Function0 initializer) {
        super(initializer);
    }
}
