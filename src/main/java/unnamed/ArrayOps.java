package unnamed;

import java.util.ArrayList;

import kotlin.collections.ArraysKt;

/** Kotlin's array helpers (copyOfRange, filterNotNull) under the name the Java files call them by. */
public final class ArrayOps {
    private ArrayOps() {
    }

    public static byte[] copyOfRange(byte[] bytes, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(bytes, fromIndex, toIndex);
    }

    /** The non-null elements in order, as a new ArrayList. */
    public static ArrayList filterNotNull(Object[] array) {
        return (ArrayList) ArraysKt.filterNotNullTo(array, new ArrayList());
    }

    public static ArrayList nonNullList(Object[] array) {
        return filterNotNull(array);
    }
}
