package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's joinToString with its defaults. */
public final class ListUtils {
    private ListUtils() {
    }

    /**
     * The items' texts between separators. A null prefix, postfix or transform stands for Kotlin's
     * default (none); defaultsMask is the caller's record of which arguments it left out.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int defaultsMask) {
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }
}
