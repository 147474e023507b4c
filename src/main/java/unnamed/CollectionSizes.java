package unnamed;

import java.util.Collection;

/** kotlin CollectionsKt.collectionSizeOrDefault. */
public abstract class CollectionSizes {
    public static int sizeOrDefault(Iterable<?> items, int defaultSize) {
        return items instanceof Collection ? ((Collection<?>) items).size() : defaultSize;
    }
}
