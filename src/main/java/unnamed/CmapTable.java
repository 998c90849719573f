/*
 * Reads records from a flat binary buffer. In it, tables find their fields through a vtable, and
 * vectors are length-prefixed and reached by relative int offsets. getLocalView finds the record
 * at index in the vector held in field 6 of table.payload and loads it into a view kept once per
 * thread. getEntry and toString read field 4 as an id and field 16 as an int vector from that
 * view. Any later getLocalView call on the same thread, from any instance, overwrites the view
 * returned earlier.
 */
package unnamed;

public final class CmapTable {

    /**
     * One GlyphEntry per thread, created on first use and then reused for every read.
     */
    public static final ThreadLocal threadBuffer = new ThreadLocal<>();
    public final SlotHolder table;
    public final int index;
    public volatile int cachedIndex = 0;

    public CmapTable(SlotHolder table, int index) {
        this.table = table;
        this.index = index;
    }

    /**
     * Returns 0 when the record has no field 16; entryIndex is expected to lie between 0 and the
     * vector's length.
     */
    public final int getEntry(int entryIndex) {
        FlatTable view = getLocalView();
        int o = view.offset(16);
        return o != 0 ? view.buffer.getInt(entryIndex * 4 + (view.buffer.getInt(o + view.position) + o + view.position + 4)) : 0;
    }

    public final GlyphEntry getLocalView() {
        ThreadLocal holder = CmapTable.threadBuffer;
        GlyphEntry result = (GlyphEntry) holder.get();
        if (result == null) {
            result = new GlyphEntry();
            holder.set(result);
        }

        FlatTable cmap = (FlatTable) this.table.payload;
        int baseEntry = cmap.offset(6);
        if (baseEntry != 0) {
            int vectorStart = baseEntry + cmap.position;
            // Example: vectorStart 100 holding 20 puts the elements at 124; index 2 gives slot
            // 132, and if 40 is stored there the record starts at 172.
            int vectorData = cmap.buffer.getInt(vectorStart) + vectorStart + 4;
            int baseEntry2 = this.index * 4 + vectorData;
            baseEntry2 += cmap.buffer.getInt(baseEntry2);
            result.buffer = cmap.buffer;
            if (result.buffer != null) {
                result.position = baseEntry2;
                // The record's first int is the distance back to its vtable, whose first short is
                // the vtable size used by offset lookups.
                result.vtableStart = baseEntry2 - result.buffer.getInt(baseEntry2);
                result.vtableSize = result.buffer.getShort(result.vtableStart);
            } else {
                result.position = 0;
                result.vtableStart = 0;
                result.vtableSize = 0;
            }
        }
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", id:");
        FlatTable nw1 = getLocalView();

        int id = nw1.offset(4);
        sb.append(Integer.toHexString(id != 0 ? nw1.buffer.getInt(id + nw1.position) : 0));
        sb.append(", codepoints:");
        int numEntries = 0;
        FlatTable nw2 = getLocalView();
        int o = nw2.offset(16);
        if (o != 0) {
            o = o + nw2.position;
            // Reads the vector's length prefix; numEntries stays 0 when field 16 is absent, so no
            // codepoints are listed.
            numEntries = nw2.buffer.getInt(o + nw2.buffer.getInt(o));
        }
        for (int i = 0; i < numEntries; i++) {
            sb.append(Integer.toHexString(getEntry(i)));
            sb.append(" ");
        }
        return sb.toString();
    }
}
