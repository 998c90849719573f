/*
 * Immutable ordered list of favourite ids, paired with a hash set built from that list for fast
 * membership tests. toggle never mutates; it returns a new instance whose set is rebuilt from the
 * new list. Equality and hashing use only the list, so two instances holding the same ids in a
 * different order are not equal.
 */
package unnamed;

import kotlin.collections.EmptyList;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class Favorites {
    public final List<String> order;
    public final HashSet orderSet;

    public Favorites(List<String> list) {
        list.getClass();
        this.order = list;
        this.orderSet = CollectionUtils.toHashSet(list);
    }

    public Favorites() {
        this((List) EmptyList.INSTANCE);
    }

    /** The ids as a set (orderSet), under the name the Kotlin callers read (keys). */
    public final HashSet getKeys() {
        return orderSet;
    }

    // Removes every occurrence of the id if it is already present, otherwise appends it
    public final Favorites toggle(String id) {
        id.getClass();
        // An empty id is ignored, and the same instance is returned.
        if (id.length() == 0) {
            return this;
        }
        List list = this.order;
        if (this.orderSet.contains(id)) {
            ArrayList dest = new ArrayList();
            for (Object element : list) {
                String it = (String) element;
                if (!Equality.areEqual(it, id)) {
                    dest.add(element);
                }
            }
            // Example: order [a, b, a] toggled with a gives [b].
            return new Favorites(dest);
        }
        // Example: order [a] toggled with b gives [a, b]; a new id always goes to the end.
        return new Favorites(CollectionUtils.plus(list, id));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Favorites)) {
            return false;
        }
        Favorites other = (Favorites) obj;
        if (!Equality.areEqual(this.order, other.order)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.order.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Favorites(order=");
        sb.append(this.order);
        sb.append(")");
        return sb.toString();
    }
}
