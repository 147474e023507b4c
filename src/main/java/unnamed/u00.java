package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument function, as Kotlin's Function1. */
public interface u00 extends Function1<Object, Object> {
}
