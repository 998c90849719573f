/*
 * Pairs a name with an ArrayList of items and gives the pair value equality and a matching hash.
 */
package unnamed;

import java.util.ArrayList;

public final class NamedGroup {
    public final String name;
    public final ArrayList items;

    public NamedGroup(String name, ArrayList items) {
        this.name = name;
        this.items = items;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof NamedGroup) {
                NamedGroup other = (NamedGroup) o;
                // name is compared through Equality.areEqual, items through ArrayList.equals,
                // which compares elements in order.
                if (Equality.areEqual(name, other.name) && items.equals(other.items)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // name.hashCode() and items.hashCode() are called directly, so both must be non-null when
        // the group is hashed.
        int result = name.hashCode() * 31;
        return items.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Group(name=" + name + ", items=" + items + ")";
    }
}
