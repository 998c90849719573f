package unnamed;

import java.util.Set;

import kotlin.collections.ArraysKt;

/** Kotlin's collection helpers under the name the Java files call them by. */
public final class ListUtils {
    private ListUtils() {
    }

    /** The distinct items in array order. */
    public static Set toSet(Object[] items) {
        return ArraysKt.toSet(items);
    }

    /** The distinct items in array order. */
    public static Set arrayToSet(Object[] items) {
        return ArraysKt.toSet(items);
    }
}
