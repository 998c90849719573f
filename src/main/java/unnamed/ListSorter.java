package unnamed;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's MutableList.sortWith (a stable sort in place) in the argument order the callers use. */
public final class ListSorter {
    private ListSorter() {
    }

    public static void sortWith(Comparator comparator, List list) {
        CollectionsKt.sortWith(list, comparator);
    }
}
