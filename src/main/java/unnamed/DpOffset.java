/*
 * Wraps a long that packs two 32-bit floats. Equality and hashing use the raw long. toString
 * prints the floats as a formatted pair, or a fixed label when the long equals the unspecified
 * marker.
 */
package unnamed;

public final class DpOffset {
    public final long packedValue;

    public DpOffset(long j) {
        this.packedValue = j;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof DpOffset) && this.packedValue == ((DpOffset) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        long j = this.packedValue;
        // This packed value marks an unspecified offset
        if (j == 9205357640488583168L) {
            return "DpOffset.Unspecified";
        }
        // The high 32 bits give the first float and the low 32 bits the second. Each half is
        // reinterpreted from its raw bit pattern, not converted numerically.
        return StringFormatter.concat("(", DpFormatter.format(Float.intBitsToFloat((int) (j >> 32))), ", ",
                DpFormatter.format(Float.intBitsToFloat((int) (j & 4294967295L))), ")");
    }
}
