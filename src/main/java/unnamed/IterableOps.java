package unnamed;

import java.util.Collection;

/** Sizes for lists built from an Iterable (Kotlin's collectionSizeOrDefault). */
public final class IterableOps {
    private IterableOps() {
    }

    public static int collectionSize(Iterable items, int fallback) {
        return items instanceof Collection ? ((Collection) items).size() : fallback;
    }
}
