/*
 * Represents a 128-bit identifier as two longs. Ordering, equality and hashing all work from those
 * two halves, and toString prints them as 36-character hex text.
 */
package unnamed;

import java.io.Serializable;

public final class Uuid implements Comparable, Serializable {
    public static final Uuid NIL = new Uuid(0L, 0L);
    public final long mostSignificantBits;
    public final long leastSignificantBits;

    @Override
    public final int compareTo(Object other) {
        // A null argument fails at getClass() with NullPointerException, and a non-Uuid fails with
        // ClassCastException. The halves are compared as unsigned values, high half first, so a
        // high half of 0x8000000000000000 sorts after 0x7FFFFFFFFFFFFFFF.
        Uuid uuid = (Uuid) other;
        uuid.getClass();
        long mostSignificantBits = uuid.mostSignificantBits;
        if (mostSignificantBits != this.mostSignificantBits) {
            return Long.compareUnsigned(this.mostSignificantBits, mostSignificantBits);
        }
        return Long.compareUnsigned(this.leastSignificantBits, uuid.leastSignificantBits);
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (that instanceof Uuid) {
            Uuid uuid = (Uuid) that;
            return this.mostSignificantBits == uuid.mostSignificantBits && this.leastSignificantBits == uuid.leastSignificantBits;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XOR folds both halves together before Long.hashCode. As a result, Uuid(1, 2) and Uuid(2,
        // 1) share a hash, while equals still tells them apart.
        return Long.hashCode(this.mostSignificantBits ^ this.leastSignificantBits);
    }

    public final String toString() {
        // 36 bytes hold 32 hex digits plus four separators.
        byte[] bytes = new byte[36];

        // Hex groups 8-4-4-4-12 separated by '-' (45)
        zh4.i(this.mostSignificantBits, bytes, 0, 0, 4);
        bytes[8] = 45;
        zh4.i(this.mostSignificantBits, bytes, 9, 4, 6);
        bytes[13] = 45;
        zh4.i(this.mostSignificantBits, bytes, 14, 6, 8);
        bytes[18] = 45;
        zh4.i(this.leastSignificantBits, bytes, 19, 0, 2);
        bytes[23] = 45;
        zh4.i(this.leastSignificantBits, bytes, 24, 2, 8);

        return new String(bytes, lb0.a);
    }

    public Uuid(long mostSignificantBits, long leastSignificantBits) {
        this.mostSignificantBits = mostSignificantBits;
        this.leastSignificantBits = leastSignificantBits;
    }
}
