package unnamed;

import java.util.NoSuchElementException;

/** The failures of Kotlin's collection functions (maxOf and the like on an empty collection). */
public final class CollectionErrors {
    private CollectionErrors() {
    }

    public static void onEmpty() {
        throw new NoSuchElementException("Collection is empty.");
    }
}
