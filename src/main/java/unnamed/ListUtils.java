package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's list helpers. */
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** The index of the last element; -1 for an empty list. */
    public static int lastIndex(List list) {
        return CollectionsKt.getLastIndex(list);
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
