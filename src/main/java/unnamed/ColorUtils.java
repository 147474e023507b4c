package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Static helpers merged under one name: Kotlin's listOf for one element. */
public final class ColorUtils {
    private ColorUtils() {
    }

    public static <T> List<T> singletonList(T element) {
        return CollectionsKt.listOf(element);
    }
}
