package unnamed;

import java.util.Collection;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's collection helpers under the names the callers use. */
public final class ListOps {
    private ListOps() {
    }

    /** joinToString with Kotlin's defaults for the arguments whose bit is set in mask. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static Set asSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    public static java.util.List withoutNulls(Iterable items) {
        return CollectionsKt.filterNotNull(items);
    }

    /** The list as an unmodifiable one (its own copy). */
    public static java.util.List toUnmodifiable(java.util.List items) {
        return java.util.Collections.unmodifiableList(new java.util.ArrayList(items));
    }

    /** The first count items (all of them when there are fewer). */
    public static java.util.List take(java.util.List items, int count) {
        return CollectionsKt.take(items, count);
    }

    /** The item at index. */
    public static Object elementAt(int index, java.util.List items) {
        return items.get(index);
    }

    /** The items in the order comparator gives. */
    public static java.util.List sortedBy(Iterable items, java.util.Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** A list copy of the items. */
    public static java.util.List copyAsList(Iterable items) {
        return CollectionsKt.toList(items);
    }
}
