/*
 * Exposes Kotlin's suspension marker as a Java static field for identity checks.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** kotlin's COROUTINE_SUSPENDED marker. */
public abstract class SuspendMarker {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
