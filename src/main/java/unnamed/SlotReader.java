/*
 * Gives read access to one SlotTable's groups, group data and slots; SlotTable.openReader makes
 * one, and close only sets the flag.
 */
package unnamed;

/** Reads a SlotTable; it must be closed after use. */
public final class SlotReader {
    public final SlotTable table;
    public final int[] groups;
    public final int groupCount;
    public final int slotsSize;
    public boolean closed;

    public SlotReader(SlotTable table) {
        this.table = table;
        // Captured when the reader opens: addGroup swaps in a larger groups array when it grows,
        // so an earlier reader keeps the old array and count.
        this.groups = table.groups;
        this.groupCount = table.groupsSize;
        this.slotsSize = table.slotsSize;
    }

    public boolean hasGroupData(int group) {
        return table.groupData[group] != null;
    }

    public Object groupData(int group) {
        return table.groupData[group];
    }

    public int parent(int group) {
        // With five ints per group, group 3's parent sits at groups[17]; -1 marks a root.
        return groups[group * 5 + 2];
    }

    public int key(int group) {
        return groups[group * 5];
    }

    /** The value of slot index of group. */
    public Object slot(int group, int index) {
        return table.slots[CompositionUtils.getNodeSize(group, groups) + index];
    }

    public void close() {
        closed = true;
    }
}
