package unnamed;

/**
 * Arithmetic on Compose Offsets packed in a long (x in the high and y in the low 32 bits, as
 * Offset.packedValue holds them).
 */
public final class Geometry {
    private Geometry() {
    }

    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** Offset times factor: both components scaled. */
    public static long scale(float factor, long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        return pack(x * factor, y * factor);
    }

    /**
     * Offset.copy with value in place of one component: mask 1 keeps x and sets y, mask 2 keeps y
     * and sets x, as in copy$default (a set mask bit keeps that component).
     */
    public static long project(long offset, float value, int mask) {
        float x = (mask & 1) != 0 ? Float.intBitsToFloat((int) (offset >> 32)) : value;
        float y = (mask & 2) != 0 ? Float.intBitsToFloat((int) offset) : value;
        return pack(x, y);
    }
}
