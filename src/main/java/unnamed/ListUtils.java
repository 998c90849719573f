package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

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

    /** The items in lists of size at most the given size, in order. */
    public static List chunked(Iterable items, int size) {
        return CollectionsKt.chunked(items, size);
    }

    /** The item at index, or null outside the list. */
    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** The first item, or null for an empty list (Kotlin's firstOrNull). */
    public static Object pick(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** The non-null items of the array in a new list, in order (Kotlin's listOfNotNull). */
    public static ArrayList arrayToList(Object[] items) {
        return (ArrayList) ArraysKt.filterNotNullTo(items, new ArrayList());
    }

    /** The distinct items as a Set, in array order (Kotlin's setOf). */
    public static Set setOf(Object[] items) {
        return ArraysKt.toSet(items);
    }

    /** The ints of the array as a list, in order. */
    public static List toList(int[] items) {
        return ArraysKt.toList(items);
    }

    /** The index of the first item equal to element, -1 when there is none. */
    public static int indexOf(Object[] items, Object element) {
        return ArraysKt.indexOf(items, element);
    }

    /** The index of the first element equal to element, -1 when there is none. */
    public static int indexOf(int element, int[] items) {
        return ArraysKt.indexOf(items, element);
    }

    /** The items as a fixed-size list backed by the array. */
    public static List asList(Object[] items) {
        return ArraysKt.asList(items);
    }
}
