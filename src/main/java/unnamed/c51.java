package unnamed;

import android.view.inputmethod.HandwritingGesture;
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand;
import androidx.compose.ui.text.input.EditCommand;
import com.google.common.math.IntMath;

import java.math.RoundingMode;

/**
 * Guava's IntMath under the name the decoded alphabet uses; also the handwriting gestures'
 * fallback (z) and deletion (G).
 */
public final class c51 {
    private c51() {
    }

    /**
     * Compose's ImageBitmap(width, height, config) with alpha: config is ImageBitmapConfig's value
     * (0 Argb8888, 1 Alpha8, 2 Rgb565, 3 F16, 4 Gpu).
     */
    public static r9 b(int width, int height, int config) {
        android.graphics.Bitmap.Config[] configs = {android.graphics.Bitmap.Config.ARGB_8888, android.graphics.Bitmap.Config.ALPHA_8,
                android.graphics.Bitmap.Config.RGB_565, android.graphics.Bitmap.Config.RGBA_F16, android.graphics.Bitmap.Config.HARDWARE};
        return new r9(android.graphics.Bitmap.createBitmap(width, height, configs[config]));
    }

    /** Exact base-2 logarithm; throws ArithmeticException when x is not a power of two. */
    public static int D(int x) {
        return IntMath.log2(x, RoundingMode.UNNECESSARY);
    }

    /** p divided by q, rounded up. */
    public static int v(int p, int q) {
        return IntMath.divide(p, q, RoundingMode.CEILING);
    }

    /**
     * A handwriting gesture that cannot be carried out: its fallback text is committed instead
     * and 5 (HANDWRITING_GESTURE_RESULT_FALLBACK) returned; without one, 3 (FAILED).
     */
    public static int z(HandwritingGesture gesture, u edit) {
        String fallback = gesture.getFallbackText();
        if (fallback == null) {
            return 3;
        }
        edit.a(new se0(fallback, 1));
        return 5;
    }

    /**
     * Deletes range of text: the cursor goes to the range's end and the range's length is
     * deleted before it. With adjust, the range first takes in the spaces on one side when the
     * other side is whitespace or punctuation, so no double space is left.
     */
    public static void G(long range, CharSequence text, boolean adjust, u edit) {
        long target = adjust ? adjustDeleteRange(range, text) : range;
        int end = u05.e(target);
        edit.a(new br1(new EditCommand[]{new rf4(end, end), new DeleteSurroundingTextCommand(u05.d(target), 0)}));
    }

    private static long adjustDeleteRange(long range, CharSequence text) {
        int start = u05.f(range);
        int end = u05.e(range);
        int before = start > 0 ? Character.codePointBefore(text, start) : '\n';
        int after = end < text.length() ? Character.codePointAt(text, end) : '\n';
        if (isSpace(before) && (e61.O(after) || isPunctuation(after))) {
            do {
                start -= Character.charCount(before);
                if (start == 0) {
                    break;
                }
                before = Character.codePointBefore(text, start);
            } while (isSpace(before));
            return vf4.b(start, end);
        }
        if (isSpace(after) && (e61.O(before) || isPunctuation(before))) {
            do {
                end += Character.charCount(after);
                if (end == text.length()) {
                    break;
                }
                after = Character.codePointAt(text, end);
            } while (isSpace(after));
            return vf4.b(start, end);
        }
        return range;
    }

    /** Whitespace other than a line break. */
    private static boolean isSpace(int codePoint) {
        return e61.O(codePoint) && codePoint != '\n' && codePoint != '\r'
                && Character.getType(codePoint) != Character.LINE_SEPARATOR;
    }

    private static boolean isPunctuation(int codePoint) {
        switch (Character.getType(codePoint)) {
            case Character.CONNECTOR_PUNCTUATION:
            case Character.DASH_PUNCTUATION:
            case Character.END_PUNCTUATION:
            case Character.FINAL_QUOTE_PUNCTUATION:
            case Character.INITIAL_QUOTE_PUNCTUATION:
            case Character.OTHER_PUNCTUATION:
            case Character.START_PUNCTUATION:
                return true;
            default:
                return false;
        }
    }

    /** The previewed channel's number in the top right corner (AppUtils.ChannelNumberBadge). */
    public static void j(Integer number, androidx.compose.runtime.Composer composer, int changed) {
        AppUtils.ChannelNumberBadge(number, ComposeScope.of(composer), changed);
    }

    /** The parental gate over a locked channel (AppUtils.PinPrompt): the PIN goes to CallbackAdapter kind 26. */
    public static void h(kj3 channel, ParentalState lock, PlaybackViewModel viewModel, nj1 onDismiss, androidx.compose.runtime.Composer composer,
            int changed) {
        AppUtils.PinPrompt(channel.item(), lock, viewModel, onDismiss::invoke, ComposeScope.of(composer), changed);
    }
}
