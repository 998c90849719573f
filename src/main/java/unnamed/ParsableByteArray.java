package unnamed;

/**
 * Media3's ParsableByteArray for callers that reach its backing array as the field data.
 */
public final class ParsableByteArray {
    public final byte[] data;
    private final androidx.media3.common.util.ParsableByteArray array;

    public ParsableByteArray(int limit) {
        this.array = new androidx.media3.common.util.ParsableByteArray(limit);
        this.data = array.getData();
    }

    public int readUnsignedShort() {
        return array.readUnsignedShort();
    }
}
