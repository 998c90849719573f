/*
 * The percent is checked once at construction, and evaluate scales by that percent. Equality,
 * hashing and the text form all go by percent alone.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

// Corner size given as a percentage (0..100) of the size passed to evaluate
public final class ag3 implements CornerSizeCompat {
    public final float percent;

    public ag3(float percent) {
        this.percent = percent;
        // An out-of-range value is passed to Preconditions4.require with a message. NaN passes the
        // check, because both comparisons are false for it.
        if (percent < 0.0F || percent > 100.0F) {
            Preconditions4.require("The percent should be in the range of [0, 100]");
        }

    }

    @Override
    public final float evaluate(long size, Density density) {
        // For example, if minDimension gives 80 for the size, a percent of 25 yields 0.25 × 80 =
        // 20.
        float sizePx = SizeUtils.minDimension(size);
        return this.percent / 100.0F * sizePx;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ag3)) {
            return false;
        } else {
            return Float.compare(this.percent, ((ag3) other).percent) == 0;
        }
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.percent);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = " + this.percent + "%)";
    }
}
