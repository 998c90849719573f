/*
 * Maps each KeyInfo group in a list, by its location key, to an OffsetEntry holding the group's
 * list index, its starting node offset and its node count, where each offset is the sum of the
 * node counts before it. shiftOffsets later changes one entry's count and moves the offsets of
 * entries at or after it by the difference, so offsets keep following the new sizes. offsetView is
 * built on first use by OffsetViewFactory from this object, through SynchronizedLazy.
 */
package unnamed;

import androidx.collection.IntObjectMap;
import androidx.collection.MutableIntObjectMap;
import androidx.compose.runtime.KeyInfo;

import java.util.ArrayList;

public final class ItemOffsets {
    public int cursor;
    public final ArrayList items;
    public final int startIndex;
    public final ArrayList entries;
    public final MutableIntObjectMap offsetIndex;
    public final SynchronizedLazy offsetView;

    public ItemOffsets(int startIndex, ArrayList items) {
        this.items = items;
        this.startIndex = startIndex;
        if (startIndex < 0) {
            Preconditions2.checkArgument("Invalid start index");
        }
        this.entries = new ArrayList();
        MutableIntObjectMap offsets = new MutableIntObjectMap();
        int size = items.size();
        int index = 0;

        // Offsets are running sums: node counts 2, 3 and 1 give offsets 0, 2 and 5. A repeated
        // location key replaces the earlier entry, though the running offset still counts its
        // nodes.
        for (int i = 0; i < size; i++) {
            KeyInfo item = (KeyInfo) this.items.get(i);
            int key = item.getLocation();
            int size2 = item.getNodes();
            offsets.put(key, new OffsetEntry(i, index, size2));
            index += size2;
        }
        this.offsetIndex = offsets;

        OffsetViewFactory offsetViewFactory = new OffsetViewFactory(this);
        this.offsetView = new SynchronizedLazy(offsetViewFactory);
    }

    /**
     * Returns false when the key has no entry. Example: with sizes 2, 3, 1 at offsets 0, 2, 5,
     * resizing the second to 5 gives a delta of 2, so the third moves from 5 to 7 while the first,
     * starting before offset 2, stays.
     */
    public final boolean shiftOffsets(int key, int newSize) {
        IntObjectMap offsetIndex = this.offsetIndex;
        OffsetEntry offsetEntry = (OffsetEntry) offsetIndex.get(key);
        if (offsetEntry == null) {
            return false;
        }
        int startOffset = offsetEntry.offset;
        int delta = newSize - offsetEntry.size;
        offsetEntry.size = newSize;
        // The new size is stored even when the delta is zero; only the offset walk is skipped.
        if (delta != 0) {
            Object[] values = offsetIndex.values;
            long[] control = offsetIndex.metadata;
            int lastGroup = control.length - 2;
            if (lastGroup >= 0) {
                int groupIndex = 0;
                // Walk every occupied slot of the hash table, eight control bytes per group
                while (true) {
                    long word = control[groupIndex];
                    // The constant has the top bit of each byte set; the test matches only when
                    // every slot in the group is empty or deleted, so such groups are skipped
                    // whole.
                    if ((((~word << 7) & word) & -9187201950435737472L) != -9187201950435737472L) {
                        // Groups before lastGroup scan all 8 slots; the group at lastGroup scans
                        // 7, and the walk returns after it.
                        int slotCount = 8 - (~(groupIndex - lastGroup) >>> 31);

                        for (int i = 0; i < slotCount; i++) {
                            // A control byte below 128 marks a full slot; higher bytes are empty
                            // or deleted markers.
                            if ((word & 255L) < 128L) {
                                int slotIndex = (groupIndex << 3) + i;

                                OffsetEntry entryItem = (OffsetEntry) values[slotIndex];
                                int entryOffset = entryItem.offset;

                                if (entryOffset >= startOffset && entryItem != offsetEntry) {
                                    int adjusted = entryOffset + delta;

                                    // An adjustment that would go below zero is skipped, leaving
                                    // that entry's old offset.
                                    if (adjusted >= 0) {
                                        entryItem.offset = adjusted;
                                    }
                                }
                            }
                            word >>= 8;
                        }

                        if (slotCount != 8) {
                            return true;
                        }
                    }

                    if (groupIndex == lastGroup) {
                        break;
                    }
                    groupIndex++;
                }
            }
        }
        return true;
    }
}
