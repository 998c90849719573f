package unnamed;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders pinned items by the first position of their id (idOf.a(item)) in the priority list.
 */
public final class p11 implements Comparator<Object> {
    public final Map firstIndexById;
    public final pj1 idOf;

    public p11(Map firstIndexById, pj1 idOf) {
        this.firstIndexById = firstIndexById;
        this.idOf = idOf;
    }

    @Override
    public int compare(Object first, Object second) {
        Integer a = (Integer) firstIndexById.get(idOf.a(first));
        Integer b = (Integer) firstIndexById.get(idOf.a(second));
        return Integer.compare(a == null ? Integer.MAX_VALUE : a, b == null ? Integer.MAX_VALUE : b);
    }
}
