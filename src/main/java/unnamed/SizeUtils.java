package unnamed;

/** Compose Size operations for Java callers that hold a Size as its packed long. */
public final class SizeUtils {
    /** A Size held as a value (its packed long), as a state's boxed Size. */
    public final long packedValue;

    private SizeUtils() {
        this(0L);
    }

    public SizeUtils(long packedValue) {
        this.packedValue = packedValue;
    }

    /** Packs {width, height} the way Compose's Size does: width's float bits high, height's low. */
    public static long pack(float[] size) {
        return ((long) Float.floatToRawIntBits(size[0]) << 32) | (Float.floatToRawIntBits(size[1]) & 0xffffffffL);
    }

    /** Size.minDimension: the smaller of width (high float bits) and height (low float bits). */
    public static float minDimension(long size) {
        return Math.min(Math.abs(Float.intBitsToFloat((int) (size >> 32))), Math.abs(Float.intBitsToFloat((int) (size & 0xffffffffL))));
    }

    /** Size equality: the same packed width and height. */
    public static boolean sameSize(long a, long b) {
        return a == b;
    }
}
