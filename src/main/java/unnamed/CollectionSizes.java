package unnamed;

import java.util.Collection;

/** collectionSizeOrDefault: the size of a Collection, else the given default (a capacity hint). */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int sizeOrDefault(Iterable items, int fallback) {
        return items instanceof Collection ? ((Collection) items).size() : fallback;
    }
}
