package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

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
}
