package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Array helpers (Kotlin's array extensions). */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static <T> List<T> toList(T[] array) {
        return ArraysKt.toList(array);
    }

    public static <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }
}
