package unnamed;

import java.nio.ByteBuffer;

/**
 * One emoji of the emoji metadata: its flatbuffer table and the cached glyph check in the two low
 * bits of flags (1 no glyph, 2 glyph present); bit 4 is kept by the check.
 */
public final class EmojiMatch {
    public int flags;
    private final Table table;

    public EmojiMatch(ByteBuffer buffer, int position) {
        this.table = new Table(buffer, position);
    }

    public final Table metadata() {
        return table;
    }

    /** Whether the emoji is drawn in emoji style by default (field 1 of the table). */
    public final boolean isDefaultEmoji() {
        int offset = table.fieldOffset(6);
        return offset != 0 && table.buffer.get(offset + table.position) != 0;
    }

    /** A flatbuffer table: fields are found through the vtable before the table's position. */
    public static final class Table {
        public final ByteBuffer buffer;
        public final int position;

        public Table(ByteBuffer buffer, int position) {
            this.buffer = buffer;
            this.position = position;
        }

        /** The offset of the field at vtableOffset from the table's position, 0 when absent. */
        public final int fieldOffset(int vtableOffset) {
            int vtable = position - buffer.getInt(position);
            return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
        }
    }
}
