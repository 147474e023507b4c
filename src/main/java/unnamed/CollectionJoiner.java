package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/** Copies of collections, as Kotlin's toSet and toList. */
public final class CollectionJoiner {

    public static Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    public static List asList(Iterable items) {
        return CollectionsKt.toList(items);
    }
}
