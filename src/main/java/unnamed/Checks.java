package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null-safe checks. */
public final class Checks {

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
