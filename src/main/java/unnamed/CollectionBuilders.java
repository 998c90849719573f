package unnamed;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection builders and checks under the name the callers use. */
public final class CollectionBuilders {
    private CollectionBuilders() {
    }

    /** Thrown when an index counted while iterating wraps past Integer.MAX_VALUE. */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /** A read-only list of the elements, in order (Kotlin's listOf(vararg)). */
    public static java.util.List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
