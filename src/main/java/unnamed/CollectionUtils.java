package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's Iterable helpers under the name the Java files call them by. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    public static boolean contains(Iterable items, Object element) {
        return CollectionsKt.contains(items, element);
    }

    public static Object elementAtOrNull(int index, List items) {
        return CollectionsKt.getOrNull(items, index);
    }

    public static List drop(int count, Iterable items) {
        return CollectionsKt.drop(items, count);
    }

    /** The first item; an empty iterable throws NoSuchElementException. */
    public static Object firstOf(Iterable items) {
        return CollectionsKt.first(items);
    }

    /** A new list: the items, then the others. */
    public static List concat(Collection items, Iterable others) {
        return CollectionsKt.plus(items, others);
    }

    /**
     * joinToString with the given separator; a null prefix, postfix or transform takes the default
     * (none), as do the parts flagged in defaults.
     */
    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }

    /** The size of a collection, or defaultSize for any other iterable. */
    public static int sizedFor(Iterable items, int defaultSize) {
        return items instanceof java.util.Collection ? ((java.util.Collection) items).size() : defaultSize;
    }

    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return sizedFor(items, defaultSize);
    }

    /** The first n items, in order. */
    public static List take(Iterable items, int n) {
        return CollectionsKt.take(items, n);
    }

    /** The items the predicate returns true for, in order. */
    public static List filter(Iterable items, Function1 predicate) {
        ArrayList out = new ArrayList();
        for (Object item : items) {
            if ((Boolean) predicate.invoke(item)) {
                out.add(item);
            }
        }
        return out;
    }

    public static HashSet toHashSet(Iterable items) {
        return CollectionsKt.toHashSet(items);
    }

    /** A new list: the items, then element. */
    public static ArrayList plus(ArrayList items, Object element) {
        ArrayList result = new ArrayList(items);
        result.add(element);
        return result;
    }

    public static List plus(Collection items, Object element) {
        return CollectionsKt.plus(items, element);
    }

    /** The first item, or null for an empty list. */
    public static Object firstOrNull(List items) {
        return CollectionsKt.firstOrNull(items);
    }

    /** The first item; an empty list throws NoSuchElementException. */
    public static Object first(List items) {
        return CollectionsKt.first(items);
    }

    /** The last item; an empty list throws NoSuchElementException. */
    public static Object last(List items) {
        return CollectionsKt.last(items);
    }

    /** The last item, or null for an empty list. */
    public static Object lastOrNull(List items) {
        return CollectionsKt.lastOrNull(items);
    }

    /** The items in a new list, in order. */
    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    /** The Integer items as an int array, in order. */
    public static int[] toIntArray(Collection items) {
        return CollectionsKt.toIntArray(items);
    }

    /**
     * joinToString as Kotlin's default-argument form: bits 1, 2, 4 and 32 of mask give separator,
     * prefix, postfix and transform their defaults (no limit either way); null parts take the default.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, (mask & 1) != 0 || separator == null ? ", " : separator, (mask & 2) != 0 || prefix == null ? "" : prefix, (mask & 4) != 0 || postfix == null ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /** The i18n text for pattern with {key} filled by value (the detail screen's labels). */
    public static String translateWith(String key, String value, String pattern) {
        return PluralRules.translate(pattern, java.util.Collections.singletonMap(key, value));
    }

    /** A new set of the items (a copy, in iteration order). */
    public static Set copyToSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    /** Sorts list in place by the natural order of its elements. */
    public static void sort(List list) {
        java.util.Collections.sort(list);
    }
}
