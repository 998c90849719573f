package unnamed;

import android.graphics.PointF;

/** Compose text-input helpers under the compiled name: d0 is PointF.toOffset (the packed Offset), O the gestures' whitespace test. */
public final class e61 {
    private e61() {
    }

    public static long d0(PointF point) {
        return (long) Float.floatToRawIntBits(point.x) << 32 | Float.floatToRawIntBits(point.y) & 0xFFFFFFFFL;
    }

    /** Whitespace as the handwriting gestures count it: Java whitespace or a space character (no-break spaces too). */
    public static boolean O(int codePoint) {
        return Character.isWhitespace(codePoint) || Character.isSpaceChar(codePoint);
    }
}
