package unnamed;

import com.google.common.math.IntMath;

import java.math.RoundingMode;

/**
 * Guava's IntMath under the name the decoded alphabet uses.
 */
public final class c51 {
    private c51() {
    }

    /** Exact base-2 logarithm; throws ArithmeticException when x is not a power of two. */
    public static int D(int x) {
        return IntMath.log2(x, RoundingMode.UNNECESSARY);
    }

    /** p divided by q, rounded up. */
    public static int v(int p, int q) {
        return IntMath.divide(p, q, RoundingMode.CEILING);
    }
}
