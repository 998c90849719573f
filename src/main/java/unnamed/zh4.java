package unnamed;

/**
 * Hex formatting helpers; also Compose's updateTransition (w).
 */
public final class zh4 {
    private static final byte[] HEX_DIGITS = "0123456789abcdef".getBytes(java.nio.charset.StandardCharsets.US_ASCII);

    private zh4() {
    }

    /**
     * Writes the bytes startIndex until endIndex of value (byte 0 is the most significant) into
     * dst from dstOffset on, two lowercase hex digits per byte.
     */
    public static void i(long value, byte[] dst, int dstOffset, int startIndex, int endIndex) {
        int out = dstOffset;
        for (int index = startIndex; index < endIndex; index++) {
            int b = (int) (value >>> ((7 - index) * 8)) & 0xFF;
            dst[out++] = HEX_DIGITS[b >>> 4];
            dst[out++] = HEX_DIGITS[b & 0xF];
        }
    }

    /** Compose's updateTransition(targetState, label) as an e55. */
    public static e55 w(Object targetState, String label, xk1 composer, int changed) {
        return new e55(androidx.compose.animation.core.TransitionKt.updateTransition(targetState, label, composer, changed, 0));
    }
}
