/*
 * Reads a char array as text ending at limit, which callers may lower without copying the array.
 */
package unnamed;

/**
 * A char array seen as a CharSequence of its first limit chars.
 */
public final class JsonCharBuffer implements CharSequence {
    public final char[] chars;
    public int limit;

    public JsonCharBuffer(char[] chars) {
        this.chars = chars;
        this.limit = chars.length;
    }

    @Override
    public int length() {
        return limit;
    }

    @Override
    public char charAt(int index) {
        return chars[index];
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        // end is clamped to limit: with limit 5, subSequence(2, 9) gives the chars at 2 to 4.
        return new String(chars, start, Math.min(end, limit) - start);
    }

    @Override
    public String toString() {
        return new String(chars, 0, limit);
    }
}
