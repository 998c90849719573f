/*
 * Reads variable-length unsigned integers whose first byte sets the total size through its highest
 * set bit: bit 128 means 1 byte and bit 1 means 8. scratch holds the bytes being decoded, and
 * lengthKnown carries the length between the two reading steps.
 */
package unnamed;

public final class VarIntReader {
    public static final long[] VARINT_MASKS = {128, 64, 32, 16, 8, 4, 2, 1};
    public final byte[] scratch = new byte[8];
    public int varintLength;
    public boolean lengthKnown;

    /**
     * With discard, the length bit is cleared before the remaining bytes are appended big-endian.
     * Bytes 0x41 0x02 with length 2 give 1 and then 258, or 16642 without discard.
     */
    public static long decodeVarint(int length, boolean discard, byte[] bytes) {
        long value = bytes[0] & 0xFF;
        if (discard) {
            value &= ~VARINT_MASKS[length - 1];
        }
        for (int i = 1; i < length; i++) {
            value = (value << 8) | (bytes[i] & 0xFF);
        }
        return value;
    }

    public final long readVarint(ByteSource source, boolean end, boolean discard, int maxLength) {
        int length;
        // Returns −1 when no first byte is available, 0 with a warning when the first byte is
        // zero, and −2 when the length exceeds maxLength.
        if (!lengthKnown) {
            byte[] bytes = scratch;
            if (!source.tryRead(bytes, 0, 1, end)) {
                return -1;
            }
            int first = bytes[0] & 0xFF;
            int index = -1;
            for (int i = 0; i < 8; i++) {
                if ((VARINT_MASKS[i] & first) != 0) {
                    index = i + 1;
                    break;
                }
            }
            varintLength = index;
            if (index == -1) {
                BorderSpec.warn("No valid varint length mask found");
                return 0;
            }
            lengthKnown = true;
        }
        length = varintLength;
        if (length > maxLength) {
            lengthKnown = false;
            return -2;
        }
        if (length != 1) {
            source.readFully(scratch, 1, length - 1);
        }
        lengthKnown = false;
        return decodeVarint(varintLength, discard, scratch);
    }
}
