/*
 * Text span that adds a fixed amount to the paint's horizontal skew, on top of any skew already
 * set. It applies the same change when measuring and when drawing, so measured widths match the
 * drawn text.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class SkewSpan extends MetricAffectingSpan {
    public final float skew;

    public SkewSpan(float skew) {
        this.skew = skew;
    }

    @Override
    public final void updateMeasureState(TextPaint p) {
        float skewX = p.getTextSkewX() + this.skew;
        p.setTextSkewX(skewX);
    }

    @Override
    public final void updateDrawState(TextPaint p) {
        float skewX = p.getTextSkewX() + this.skew;
        p.setTextSkewX(skewX);
    }
}
