/*
 * Line-height span that resizes each line's font metrics toward a target height, splitting the
 * difference between top and bottom by a ratio. The first chooseHeight call with a positive metric
 * height computes four edge values and keeps them; later calls reuse them, so that line's metrics
 * decide every later one. The text's first line gets the stored ascent, its last line the stored
 * descent, and the edges in between get the target-height values.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class CustomLineHeightSpan implements LineHeightSpan {
    public final boolean alignBottom;
    public final boolean alignTop;
    public int ascent;
    public int bottomDescent;
    public int descent;
    public int extraBottom;
    public int extraTop;
    public final int spanEndIndex;
    public final float lineHeight;
    public final int alignment;
    public final float topRatio;
    public int topAscent;

    public CustomLineHeightSpan(float lineHeight, int spanEndIndex, boolean alignTop,
                                boolean alignBottom, float topRatio, int alignment) {
        this.lineHeight = lineHeight;
        this.spanEndIndex = spanEndIndex;
        this.alignTop = alignTop;
        this.alignBottom = alignBottom;
        this.topRatio = topRatio;
        this.alignment = alignment;
        // Integer.MIN_VALUE in ascent marks the edges as not yet computed.
        this.ascent = Integer.MIN_VALUE;
        this.topAscent = Integer.MIN_VALUE;
        this.bottomDescent = Integer.MIN_VALUE;
        this.descent = Integer.MIN_VALUE;

        // A topRatio outside [0, 1] other than -1 is passed to v12.c with a message.
        if (!(0.0F <= topRatio && topRatio <= 1.0F) && topRatio != -1.0F) {
            v12.c("topRatio should be in [0..1] range or -1");
        }
    }

    @Override
    public final void chooseHeight(CharSequence text, int spanStart, int spanEnd,
                             int spanStartV, int v, Paint.FontMetricsInt fm) {
        int spanHeight = fm.descent - fm.ascent;
        // A zero or negative metric height leaves the metrics unchanged.
        if (spanHeight <= 0) {
            return;
        }

        boolean isStartOfText = spanStart == 0;
        boolean isEndOfText = spanEnd == this.spanEndIndex;

        // A span covering the whole text with both alignTop and alignBottom keeps the font's own
        // metrics unless alignment is 2.
        if (isStartOfText && isEndOfText && this.alignTop && this.alignBottom
                && this.alignment != 2) {
            return;
        }

        if (this.ascent == Integer.MIN_VALUE) {
            // With ascent -40, descent 10 and lineHeight 70, extra is 20; a topRatio of -1 gives
            // ratio 0.8, bottomDescent 14 and topAscent -56, so 16 pixels go above and 4 below.
            int desiredHeight = (int) (float) Math.ceil((double) this.lineHeight);
            int extra = desiredHeight - spanHeight;

            // Alignment 1 keeps the font's edges whenever the target is no taller than the font.
            if (this.alignment == 1 && extra <= 0) {
                this.ascent = fm.ascent;
                this.descent = fm.descent;
                this.topAscent = this.ascent;
                this.bottomDescent = this.descent;
                this.extraTop = 0;
                this.extraBottom = 0;
            } else {
                float ratio = this.topRatio;
                if (this.topRatio == -1.0F) {
                    ratio = Math.abs((float) fm.ascent) / (float) (fm.descent - fm.ascent);
                }

                double topBase;
                if (extra <= 0) {
                    topBase = Math.ceil((double) (extra * ratio));
                } else {
                    topBase = Math.ceil((double) ((1.0F - ratio) * (float) extra));
                }

                this.bottomDescent = (int) (float) topBase + fm.descent;
                this.topAscent = this.bottomDescent - desiredHeight;

                // extraTop and extraBottom record how far the first and last edges moved; this
                // method does not read them back.
                if (this.alignment == 0 || extra >= 0) {
                    this.ascent = this.alignTop ? fm.ascent : this.topAscent;
                    this.descent = this.alignBottom ? fm.descent : this.bottomDescent;
                    this.extraTop = fm.ascent - this.ascent;
                    this.extraBottom = this.descent - fm.descent;
                } else if (this.alignment == 2) {
                    this.ascent = this.alignTop
                            ? Math.max(fm.ascent, this.topAscent)
                            : Math.min(fm.ascent, this.topAscent);
                    this.descent = this.alignBottom
                            ? Math.min(fm.descent, this.bottomDescent)
                            : Math.max(fm.descent, this.bottomDescent);
                    this.extraTop = 0;
                    this.extraBottom = 0;
                }
            }
        }

        // Lines in the middle get topAscent and bottomDescent, whose gap equals the target height.
        fm.ascent = spanStart == 0 ? this.ascent : this.topAscent;
        fm.descent = spanEnd == this.spanEndIndex ? this.descent : this.bottomDescent;
    }
}
