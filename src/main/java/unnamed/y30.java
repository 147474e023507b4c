package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Null-safe equality (Kotlin's Intrinsics.areEqual). */
public final class y30 {

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
