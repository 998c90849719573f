package unnamed;

import androidx.media3.common.util.ParsableByteArray;

/**
 * Media3's ParsableByteArray for callers that reach its array, position and limit as the fields
 * a, b and c. The fields are refreshed after each call; a position written into b is handed on
 * before the next one.
 */
public final class zd3 {
    public byte[] a;
    public int b;
    public int c;
    private final ParsableByteArray bytes;

    public zd3() {
        this.bytes = new ParsableByteArray();
        back();
    }

    public zd3(int limit) {
        this.bytes = new ParsableByteArray(limit);
        back();
    }

    private ParsableByteArray at() {
        if (b != bytes.getPosition()) {
            bytes.setPosition(b);
        }
        return bytes;
    }

    private void back() {
        a = bytes.getData();
        b = bytes.getPosition();
        c = bytes.limit();
    }

    /** reset(limit): a fresh limit, position 0, the array grown when too small. */
    public void J(int limit) {
        bytes.reset(limit);
        back();
    }

    /** bytesLeft. */
    public int a() {
        return at().bytesLeft();
    }

    /** The big-endian int at the position, without moving it. */
    public int i() {
        int p = at().getPosition();
        return (a[p] & 255) << 24 | (a[p + 1] & 255) << 16 | (a[p + 2] & 255) << 8 | a[p + 3] & 255;
    }

    /** readBytes into out[offset, offset + length). */
    public void k(byte[] out, int offset, int length) {
        at().readBytes(out, offset, length);
        back();
    }

    /** setPosition. */
    public void M(int position) {
        bytes.setPosition(position);
        back();
    }

    /** setLimit. */
    public void L(int limit) {
        at().setLimit(limit);
        back();
    }

    /** skipBytes. */
    public void N(int count) {
        at().skipBytes(count);
        back();
    }

    /** readUnsignedInt. */
    public long B() {
        long value = at().readUnsignedInt();
        back();
        return value;
    }

    /** readInt. */
    public int m() {
        int value = at().readInt();
        back();
        return value;
    }

    /** readUnsignedLongToLong. */
    public long t() {
        long value = at().readUnsignedLongToLong();
        back();
        return value;
    }
}
