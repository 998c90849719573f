package unnamed;

import androidx.emoji2.text.flatbuffer.Table;
import java.nio.ByteBuffer;

/**
 * A FlatBuffers table as emoji2's flatbuffer Table reads it (its position and vtable are protected
 * there): the buffer, the table's position, its vtable start and size, and offset(field), the
 * offset of a field from the table or 0 when the field is absent.
 */
public class FlatTable {
    public ByteBuffer buffer;
    public int position;
    public int vtableStart;
    public int vtableSize;

    /** The root table of a buffer whose table (emoji2's MetadataList) was read from its start. */
    public static FlatTable root(Table table) {
        FlatTable result = new FlatTable();
        ByteBuffer buffer = table.getByteBuffer();
        result.buffer = buffer;
        result.position = buffer.getInt(buffer.position()) + buffer.position();
        result.vtableStart = result.position - buffer.getInt(result.position);
        result.vtableSize = buffer.getShort(result.vtableStart);
        return result;
    }

    public final int offset(int vtableOffset) {
        return vtableOffset < this.vtableSize ? this.buffer.getShort(this.vtableStart + vtableOffset) : 0;
    }
}
