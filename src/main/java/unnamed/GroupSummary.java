package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * One group of the catalogue for the browse rows: its name, how many items it holds in all, and
 * the items loaded for its row (null when none were loaded).
 */
public final class GroupSummary {
    public final String name;
    public final int count;
    public final List items;

    public GroupSummary(String name, int count, List items) {
        this.name = name;
        this.count = count;
        this.items = items;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupSummary)) {
            return false;
        }
        GroupSummary group = (GroupSummary) other;
        return count == group.count && Objects.equals(name, group.name) && Objects.equals(items, group.items);
    }

    @Override
    public int hashCode() {
        return (Objects.hashCode(name) * 31 + count) * 31 + Objects.hashCode(items);
    }

    @Override
    public String toString() {
        return "GroupSummary(name=" + name + ", count=" + count + ", items=" + items + ")";
    }
}
