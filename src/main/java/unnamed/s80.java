package unnamed;

import androidx.media3.common.util.ParsableBitArray;

/**
 * Media3's ParsableBitArray for callers that reach its array and read position as the fields b
 * (data), c (byte offset) and d (bit offset). The position is handed to the real reader before
 * each call and read back after it.
 */
public final class s80 {
    public byte[] b;
    public int c;
    public int d;
    private final ParsableBitArray bits = new ParsableBitArray();

    public s80(int limit, byte[] data) {
        k(limit, data);
    }

    private ParsableBitArray at() {
        if (bits.data != b) {
            bits.reset(b, b.length);
        }
        bits.setPosition(c * 8 + d);
        return bits;
    }

    private void back() {
        int position = bits.getPosition();
        c = position / 8;
        d = position % 8;
    }

    /** reset(data, limit). */
    public void k(int limit, byte[] data) {
        b = data;
        bits.reset(data, limit);
        c = 0;
        d = 0;
    }

    /** Throws when the position is past the limit (assertValidOffset). */
    public void a() {
        at();
    }

    /** bitsLeft. */
    public int b() {
        int left = at().bitsLeft();
        return left;
    }

    /** readBit. */
    public boolean f() {
        boolean bit = at().readBit();
        back();
        return bit;
    }

    /** readBits. */
    public int g(int count) {
        int value = at().readBits(count);
        back();
        return value;
    }

    /** skipBit. */
    public void n() {
        at().skipBit();
        back();
    }

    /** skipBits. */
    public void o(int count) {
        at().skipBits(count);
        back();
    }

    /** skipBytes; the position must be byte aligned. */
    public void p(int count) {
        at().skipBytes(count);
        back();
    }
}
