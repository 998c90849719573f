package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/** Set helpers under the name the Java files call them by. */
public final class SetUtils {
    private SetUtils() {
    }

    /** The items of first followed by those of second not already in it, in order. */
    public static LinkedHashSet union(Set first, Iterable second) {
        LinkedHashSet result = new LinkedHashSet(first);
        CollectionsKt.addAll(result, second);
        return result;
    }
}
