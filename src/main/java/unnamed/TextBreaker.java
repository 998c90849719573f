/*
 * BreakFinder over one fixed text and TextPaint; it delegates both directions to BlendModeHelper
 * with the text's full length as the end bound.
 */
package unnamed;

import android.text.TextPaint;

public final class TextBreaker extends BreakFinder {
    public final CharSequence text;
    public final TextPaint paint;

    public TextBreaker(CharSequence text, TextPaint paint) {
        this.text = text;
        this.paint = paint;
    }

    @Override
    public final int findPrecedingBreak(int offset) {
        CharSequence text = this.text;
        // Both directions pass the same paint, text and end bound and differ only in the helper
        // called.
        return BlendModeHelper.precedingBoundary(this.paint, text, text.length(), offset);
    }

    @Override
    public final int findFollowingBreak(int offset) {
        CharSequence text = this.text;
        return BlendModeHelper.followingBoundary(this.paint, text, text.length(), offset);
    }
}
