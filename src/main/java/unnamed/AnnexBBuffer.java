/*
 * Appends byte ranges to a growable array while enabled; length counts the filled prefix.
 */
package unnamed;

import java.util.Arrays;

public final class AnnexBBuffer {

    public static final byte[] startCode = {0, 0, 1};

    public byte[] buffer;
    public boolean enabled;
    public int pending;
    public int length;

    public final void append(byte[] bytes, int start, int end) {
        if (!this.enabled) return;
        int count = end - start;
        byte[] buf = this.buffer;
        int capacity = buf.length;
        int needed = this.length + count;
        // Grows to twice the needed size: length 10, capacity 12 and 5 new bytes give a 30-byte
        // copy that keeps the old bytes.
        if (capacity < needed) {
            buf = Arrays.copyOf(buf, needed * 2);
            this.buffer = buf;
        }
        System.arraycopy(bytes, start, buf, this.length, count);
        this.length += count;
    }
}
