/*
 * Describes a stroke by width, miter limit, cap, join and optional path effect. It is compared and
 * hashed by all five, and printed with readable cap and join names.
 */
package unnamed;

import androidx.compose.ui.graphics.PathEffect;

public final class StrokeStyle extends ChannelFactory {
    public final float width;
    public final float miterLimit;
    public final int cap;
    public final int join;
    public final PathEffect pathEffect;

    public StrokeStyle(
            float width, float miterLimit, int cap, int join, PathEffect pathEffect,
            int defaultMask
    ) {
        // Each set bit swaps in a default: 2 gives miter limit 4.0, 4 gives cap 0, 8 gives join 0,
        // and 0x10 removes the path effect. Width has no default. Example: mask 6 gives miter 4.0
        // and cap 0, whatever was passed.
        if ((defaultMask & 2) != 0) {
            miterLimit = 4.0f;
        }
        if ((defaultMask & 4) != 0) {
            cap = 0;
        }
        if ((defaultMask & 8) != 0) {
            join = 0;
        }
        if ((defaultMask & 0x10) != 0) {
            pathEffect = null;
        }
        this.width = width;
        this.miterLimit = miterLimit;
        this.cap = cap;
        this.join = join;
        this.pathEffect = pathEffect;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StrokeStyle)) {
            return false;
        }
        StrokeStyle other = (StrokeStyle) o;
        if (width != other.width) {
            return false;
        }
        if (miterLimit != other.miterLimit) {
            return false;
        }
        if (cap != other.cap) {
            return false;
        }
        if (join != other.join) {
            return false;
        }
        if (!Equality.equal(pathEffect, other.pathEffect)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds width, miter, cap, join and path effect in that order, multiplying by 31 between
        // steps; a null path effect adds 0.
        int hashCode = Float.hashCode(width) * 31;
        int floatBits = Float.floatToIntBits(miterLimit);
        return ((Integer.hashCode(
                join
        ) + ((floatBits + hashCode) * 31 + cap) * 31) * 31) + (pathEffect == null ? 0 : pathEffect.hashCode());
    }

    @Override
    public final String toString() {
        int i = cap;
        String str = "Unknown";
        // Codes outside 0 to 2 print as Unknown, for cap and join alike.
        String str2 = i == 0 ? "Butt" : i == 1 ? "Round" : i == 2 ? "Square" : str;
        int i2 = join;
        if (i2 == 0) {
            str = "Miter";
        } else if (i2 == 1) {
            str = "Round";
        } else if (i2 == 2) {
            str = "Bevel";
        }
        float f = width;
        float f2 = miterLimit;
        PathEffect effect = this.pathEffect;
        StringBuilder sb = new StringBuilder("Stroke(width=");
        sb.append(f);
        sb.append(", miter=");
        sb.append(f2);
        sb.append(", cap=");
        sb.append(str2);
        sb.append(", join=");
        sb.append(str);
        sb.append(", pathEffect=");
        sb.append(effect);
        sb.append(")");
        return sb.toString();
    }
}
