/*
 * Immutable color filter spec that pairs a packed long color with an integer blend mode. The
 * constructor builds the platform ColorFilter once and hands it to ColorFilterSpec. equals,
 * hashCode and toString use only the two fields, never the built filter.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public final class BlendModeColorFilter extends ColorFilterSpec {
    public final long color;
    public final int blendMode;

    // API 29+ gets a platform blend-mode filter, older versions fall back to PorterDuff.
    private static ColorFilter createFilter(long color, int blendMode) {
        if (Build.VERSION.SDK_INT >= 29) {
            ColorFilterApi29.prepare();
            return ColorFilterApi29.create(CharUtils.toArgb(color), BlendModeConverter.toBlendMode(blendMode));
        }
        return new PorterDuffColorFilter(CharUtils.toArgb(color), BlendModeConverter.toPorterDuff(blendMode));
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) return true;
        if(!(other instanceof BlendModeColorFilter)) return false;
        BlendModeColorFilter that = (BlendModeColorFilter) other;
        int seed = ColorConstants.SEED;
        // Colors are compared through ColorUtils.equalsColor and blend modes by plain int
        // equality.
        return ColorUtils.equalsColor(color, that.color)
                && blendMode == that.blendMode;
    }

    @Override
    public final int hashCode() {
        int c = ColorConstants.SEED;
        int result = Long.hashCode(color);
        // The usual 31-multiplier combine: the color's long hash times 31, plus the blend mode.
        return result * 31 + Integer.hashCode(blendMode);
    }

    @Override
    public final String toString() {
        return ValueHelpers.concatFive(
                "BlendModeColorFilter(color=", ColorConstants.colorToString(color),
                ", blendMode=", NodeTraversal.blendModeName(blendMode),
                ")");
    }

    public BlendModeColorFilter(long color, int blendMode) {
        // super must run first, so the filter is built from the constructor arguments before the
        // fields are assigned.
        super(createFilter(color, blendMode));
        this.color = color;
        this.blendMode = blendMode;
    }
}
