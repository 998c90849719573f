/*
 * Plain holder for a record's type, flag, sequence, length and entries. The constructor narrows
 * type and sequence to 16-bit shorts, so values above 32767 wrap; for example, type 40000 is
 * stored as -25536.
 */
package unnamed;

import java.util.List;

public final class RecordHeader {
    public final short type;
    public final boolean flag;
    public final short sequence;
    public final int length;
    public final List entries;

    public RecordHeader(int type, boolean flag, long sequence, int length, List entries) {
        this.type = (short) type;
        this.flag = flag;
        this.sequence = (short) sequence;
        this.length = length;
        this.entries = entries;
    }
}
