/*
 * Wraps a long that packs a pointer index, a flag bit and two short coordinates. pack builds such
 * a long from an index and a packed float position. hasFlag, getIndex and unpackFloatBits read the
 * parts back, unpackFloatBits returning the coordinates in the same two-float layout that pack
 * reads.
 */
package unnamed;

public final class IndirectPointerEventData {
    public final long packedValue;

    public IndirectPointerEventData(long j) {
        this.packedValue = j;
    }

    public static final IndirectPointerEventData of(long packedValue) {
        return new IndirectPointerEventData(packedValue);
    }

    // Bit 0 is always set, bits 1-31 hold the index, the upper half holds x and y as two shorts
    public static long pack(long index, long position) {
        // Each coordinate is truncated to int and then to short, so 12.7 becomes 12, and values
        // outside -32768 to 32767 wrap.
        short x = (short) (int) Float.intBitsToFloat((int) (position >> 32));
        // The index is masked to 31 bits before the shift. y is masked to 16 bits so its sign
        // cannot reach x, then lands in bits 32-47, with x in bits 48-63.
        return (index & 0x7fffffffL) << 1 | 1L
                | (long) ((short) (int) Float.intBitsToFloat((int) (position & 0xffffffffL)) & 0xffff | x << 16) << 32;
    }

    public static final boolean hasFlag(long j) {
        return (j & 1L) != 0L;
    }

    public static final long unpackFloatBits(long j) {
        int position = (int) (j >>> 32);
        // Each stored short is sign-extended, widened to float and kept as raw float bits: x in
        // the high half, y in the low half. The low half is masked so its sign does not spill into
        // x.
        long xBits = Float.floatToRawIntBits((short) (position >>> 16));
        return Float.floatToRawIntBits((short) (position & 0xffff)) & 0xffffffffL | xBits << 32;
    }

    public static final long getIndex(long j) {
        // The mask keeps only bits 1-31 of the packed value, dropping the coordinate bits that the
        // shift brings down from the upper half.
        return j >> 1 & 0x7fffffffL;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof IndirectPointerEventData) && this.packedValue == ((IndirectPointerEventData) obj).packedValue;
    }

    public final long getPackedValue() {
        return this.packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return "IndirectPointerEventData(packedValue=" + this.packedValue + ")";
    }
}
