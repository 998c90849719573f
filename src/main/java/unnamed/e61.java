package unnamed;

import android.graphics.PointF;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.compose.ui.text.TextLayoutResult;

/**
 * Compose text-input helpers under the compiled name: d0 is PointF.toOffset (the packed Offset), O
 * the gestures' whitespace test; G, H, E, B and K are the handwriting gestures' lookups (text
 * ranges and offsets for screen areas and points, the line a point falls on, bidi boundaries).
 */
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

    /**
     * The text range (packed) the screen rectangle takes in, by characters (granularity 0) or words
     * (1), counting what holds its centre; TextRange.Zero without a layout.
     */
    public static long G(ge2 state, Rect rectInScreen, int granularity) {
        l05 layout = state.d();
        z82 coordinates = state.c();
        if (layout == null || coordinates == null) {
            return u05.b;
        }
        long origin = coordinates.w(0L);
        Rect local = rectInScreen.translate(Float.intBitsToFloat((int) (origin >> 32)), Float.intBitsToFloat((int) origin));
        return layout.a.b.h(local, granularity, TextInclusionStrategy.Companion.getContainsCenter());
    }

    /** From the start of the first rectangle's range to the end of the second's; TextRange.Zero when either takes in nothing. */
    public static long H(ge2 state, Rect startInScreen, Rect endInScreen, int granularity) {
        long start = G(state, startInScreen, granularity);
        if (u05.c(start)) {
            return u05.b;
        }
        long end = G(state, endInScreen, granularity);
        if (u05.c(end)) {
            return u05.b;
        }
        int from = Math.min(u05.f(start), u05.f(end));
        int to = Math.max(u05.e(start), u05.e(end));
        return (long) from << 32 | to & 0xFFFFFFFFL;
    }

    /** The text offset a screen point (packed) points at, taken in the middle of its line; -1 off the text. */
    public static int E(ge2 state, long pointInScreen, ViewConfiguration config) {
        l05 layout = state.d();
        z82 coordinates = state.c();
        if (layout == null || coordinates == null) {
            return -1;
        }
        yy2 paragraph = layout.a.b;
        long local = coordinates.w(pointInScreen);
        int line = B(paragraph, local, config);
        if (line == -1) {
            return -1;
        }
        float centerY = (paragraph.f(line) + paragraph.b(line)) / 2.0F;
        return paragraph.offsetAt(Float.intBitsToFloat((int) (local >> 32)), centerY);
    }

    /**
     * The line a local point (packed) falls on, allowing the view configuration's handwriting line
     * margin around it; -1 when the point is beyond that margin of the line or of the text's width.
     */
    public static int B(yy2 paragraph, long localPoint, ViewConfiguration config) {
        float margin = config != null ? config.getHandwritingGestureLineMargin() : 0.0F;
        float x = Float.intBitsToFloat((int) (localPoint >> 32));
        float y = Float.intBitsToFloat((int) localPoint);
        int line = paragraph.lineAt(y);
        if (y < paragraph.f(line) - margin || y > paragraph.b(line) + margin) {
            return -1;
        }
        if (x < -margin || x > paragraph.width() + margin) {
            return -1;
        }
        return line;
    }

    /** Whether offset sits where the text direction changes (at a line end against the paragraph, or between two runs). */
    public static boolean K(k05 layout, int offset) {
        TextLayoutResult result = layout.result;
        int line = result.getLineForOffset(offset);
        if (offset == result.getLineStart(line) || offset == result.getLineEnd(line, false)) {
            return result.getParagraphDirection(offset) != result.getBidiRunDirection(offset);
        }
        return result.getBidiRunDirection(offset) != result.getBidiRunDirection(offset - 1);
    }
}
