package unnamed;

/**
 * A flat table of groups and their slots. Each group takes five ints in groups: key, flags,
 * parent index (-1 for a root), size in groups, and the index of its first slot. groupData holds
 * a group's own data (null for none), slots the values of every group in order.
 */
public final class SlotTable {
    public int[] groups = new int[0];
    public int groupsSize;
    public Object[] groupData = new Object[0];
    public Object[] slots = new Object[0];
    public int slotsSize;

    public SlotReader openReader() {
        return new SlotReader(this);
    }

    /** Adds a group under parent with its data and slot values; returns its index. */
    public int addGroup(int key, int parent, Object data, Object... values) {
        int index = groupsSize;
        if ((index + 1) * 5 > groups.length) {
            groups = java.util.Arrays.copyOf(groups, Math.max(10, groups.length * 2));
            groupData = java.util.Arrays.copyOf(groupData, groups.length / 5);
        }
        if (slotsSize + values.length > slots.length) {
            slots = java.util.Arrays.copyOf(slots, Math.max(slotsSize + values.length, slots.length * 2));
        }
        int base = index * 5;
        groups[base] = key;
        groups[base + 1] = 0;
        groups[base + 2] = parent;
        groups[base + 3] = 1;
        groups[base + 4] = slotsSize;
        groupData[index] = data;
        System.arraycopy(values, 0, slots, slotsSize, values.length);
        slotsSize += values.length;
        groupsSize = index + 1;
        for (int p = parent; p >= 0; p = groups[p * 5 + 2]) {
            groups[p * 5 + 3]++;
        }
        return index;
    }
}
