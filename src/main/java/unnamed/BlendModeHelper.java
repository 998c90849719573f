package unnamed;

import android.graphics.Paint;
import android.media.AudioAttributes;
import android.text.TextPaint;

/**
 * Calls that exist only from API 29; callers check the level first.
 */
public final class BlendModeHelper {
    private BlendModeHelper() {
    }

    /** Lets any app capture the audio. */
    public static void applyCapturePolicy(AudioAttributes.Builder builder) {
        builder.setAllowedCapturePolicy(AudioAttributes.ALLOW_CAPTURE_BY_ALL);
    }

    /** Keeps haptic channels muted, the platform default. */
    public static void applyHapticSetting(AudioAttributes.Builder builder) {
        builder.setHapticChannelsMuted(true);
    }

    /** The grapheme cluster boundary before offset in text[0, end), as paint shapes it. */
    public static int precedingBoundary(TextPaint paint, CharSequence text, int end, int offset) {
        return paint.getTextRunCursor(text, 0, end, false, offset, Paint.CURSOR_BEFORE);
    }

    /** The grapheme cluster boundary after offset in text[0, end), as paint shapes it. */
    public static int followingBoundary(TextPaint paint, CharSequence text, int end, int offset) {
        return paint.getTextRunCursor(text, 0, end, false, offset, Paint.CURSOR_AFTER);
    }
}
