package unnamed;

import androidx.compose.ui.geometry.GeometryUtilsKt;

/**
 * Arithmetic on Compose Offsets packed in a long (x in the high and y in the low 32 bits, as
 * Offset.packedValue holds them); an instance is one such Offset boxed.
 */
public final class Geometry {
    /** The packed Offset that a Geometry instance boxes (ProviderAction hands one out). */
    public final long packedValue;

    /** An Offset boxed from its packed value, as Java callers build one. */
    public Geometry(long packedValue) {
        this.packedValue = packedValue;
    }

    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** Offset plus offset: the components added. */
    public static long plus(long first, long second) {
        return pack(Float.intBitsToFloat((int) (first >> 32)) + Float.intBitsToFloat((int) (second >> 32)),
                Float.intBitsToFloat((int) first) + Float.intBitsToFloat((int) second));
    }

    /** Offset equality: the packed values alike. */
    public static boolean equal(long first, long second) {
        return first == second;
    }

    /** Offset.toString: "Offset(x, y)" with one decimal, or Offset.Unspecified for the NaN pair. */
    public static String describe(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        if (Float.isNaN(x) || Float.isNaN(y)) {
            return "Offset.Unspecified";
        }
        return "Offset(" + GeometryUtilsKt.toStringAsFixed(x, 1) + ", " + GeometryUtilsKt.toStringAsFixed(y, 1) + ")";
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
