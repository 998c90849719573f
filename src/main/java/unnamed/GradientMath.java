package unnamed;

/**
 * Ends of a gradient line through a centre: offsets packed as two floats in a long (x's bits
 * high, y's low), as Compose's Offset holds them.
 */
public final class GradientMath {
    private GradientMath() {
    }

    /** centre - half. */
    public static long startOf(long center, long half) {
        return pack(x(center) - x(half), y(center) - y(half));
    }

    /** centre + half. */
    public static long endOf(long center, long half) {
        return pack(x(center) + x(half), y(center) + y(half));
    }

    private static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    private static float y(long offset) {
        return Float.intBitsToFloat((int) (offset & 4294967295L));
    }

    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }
}
