/*
 * Holds a named alphabet: its characters, a lookup table from character code to index, a flag h,
 * and values derived from d, which c51.D computes from the alphabet length. Equality and hashing
 * use only the characters and h, so instances that differ only in name or table are equal.
 */
package unnamed;

import java.math.RoundingMode;
import java.util.Arrays;

public final class hr {
    public final char[] b;
    public final int e;
    public final int d;
    public final int f;
    public final byte[] g;
    public final String a;
    public final int c;
    public final boolean h;

    public hr(String name, char[] chars, byte[] table, boolean flag) {
        this.a = name;
        chars.getClass();
        this.b = chars;
        try {
            int length = chars.length;
            RoundingMode roundingMode = RoundingMode.UNNECESSARY;
            // An ArithmeticException from c51.D is rethrown as an IllegalArgumentException
            // carrying the alphabet length.
            this.d = c51.D(length);
        } catch (ArithmeticException e) {
            throw new IllegalArgumentException("Illegal alphabet length " + chars.length, e);
        }
        // With d = 6 there is one trailing zero bit, so e = 1 << 2 = 4 and f = 6 >> 1 = 3. With d
        // = 5, e = 8 and f = 5.
        int numberOfTrailingZeros = Integer.numberOfTrailingZeros(this.d);
        this.e = 1 << (3 - numberOfTrailingZeros);
        this.f = this.d >> numberOfTrailingZeros;
        // c is the highest index, for example 63 for a 64-character alphabet.
        this.c = chars.length - 1;
        this.g = table;
        boolean[] paddingPositions = new boolean[this.e];
        for (int i = 0; i < this.f; i++) {
            RoundingMode roundingMode2 = RoundingMode.CEILING;
            paddingPositions[c51.v(i * 8, this.d)] = true;
        }
        this.h = flag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof hr) {
            hr other = (hr) obj;
            if (this.h == other.h && Arrays.equals(this.b, other.b)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 1231 and 1237 are the values Boolean.hashCode gives for true and false, and only fields
     * compared by equals contribute.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.b) + (this.h ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return this.a;
    }

    /**
     * Builds the lookup table from chars and sets the flag to false.
     */
    public hr(String name, char[] chars) {
        this(name, chars, buildDecodeTable(chars), false);
    }

    // Maps each ASCII character to its index in the alphabet, -1 where absent.
    private static byte[] buildDecodeTable(char[] chars) {
        // Every character must be below 128 and appear once, or the error path ends the method. So
        // there are at most 128 entries, and each index up to 127 fits in a byte. For AB, entries
        // 65 and 66 hold 0 and 1.
        byte[] table = new byte[128];
        Arrays.fill(table, (byte) -1);
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            if (c >= 128) {
                w71.i(bk4.q("Non-ASCII character: %s", Character.valueOf(c)));
                throw null;
            }
            if (!(table[c] == -1)) {
                w71.i(bk4.q("Duplicate character: %s", Character.valueOf(c)));
                throw null;
            }
            table[c] = (byte) i;
        }
        return table;
    }
}
