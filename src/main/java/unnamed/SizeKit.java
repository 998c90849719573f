package unnamed;

import java.util.Collection;

/** The size of a collection, or fallback when an iterable does not know it (a list's capacity). */
public final class SizeKit {
    private SizeKit() {
    }

    public static int sizeOr(Iterable items, int fallback) {
        return items instanceof Collection ? ((Collection) items).size() : fallback;
    }
}
