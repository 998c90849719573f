/*
 * Radial gradient brush that resolves its stored center and radius against a concrete size when a
 * shader is made. Center and size are each two floats packed into one long, with x or width in the
 * high 32 bits and y or height in the low 32. A center marked unspecified becomes the size's
 * center. An infinite coordinate takes the matching size component, and an infinite radius becomes
 * half the smaller dimension.
 */
package unnamed;

import android.graphics.Shader;

import java.util.ArrayList;

public final class RadialGradientBrush extends ShaderBrush {
    public final ArrayList colors;
    public final ArrayList stops;
    public final long center;
    public final float radius;

    public RadialGradientBrush(float radius, long center, ArrayList colors, ArrayList stops) {
        this.colors = colors;
        this.stops = stops;
        this.center = center;
        this.radius = radius;
    }

    @Override
    public final Shader createShader(long size) {
        long center = this.center;
        float x;
        float y;
        // An unspecified center falls back to the center of the size
        if ((0x7fffffff7fffffffL & center) == 9205357640488583168L) {
            long sizeCenter = Flows.centerOf(size);
            x = Float.intBitsToFloat((int) (sizeCenter >> 32));
            y = Float.intBitsToFloat((int) (sizeCenter & 0xffffffffL));
        } else {
            int xBits = (int) (center >> 32);
            // Example: an x stored as positive infinity with a size 300 wide gives x = 300, the
            // full width rather than half of it.
            x = Float.intBitsToFloat(Float.intBitsToFloat(xBits) == Float.POSITIVE_INFINITY ? (int) (size >> 32)
                    : xBits);
            int yBits = (int) (center & 0xffffffffL);
            y = Float.intBitsToFloat(Float.intBitsToFloat(yBits) == Float.POSITIVE_INFINITY
                    ? (int) (size & 0xffffffffL) : yBits);
        }
        long xPacked = Float.floatToRawIntBits(x);
        // The mask keeps a negative y's sign extension out of the upper half, which holds x.
        long resolvedCenter = Float.floatToRawIntBits(y) & 0xffffffffL | xPacked << 32;
        float radius = this.radius;
        // Example: a size of 200 by 100 with an infinite radius gives 100 / 2 = 50.
        return ShaderFactory.radialGradient(radius == Float.POSITIVE_INFINITY ? SizeUtils.minDimension(size) / 2.0F : radius,
                resolvedCenter, colors, stops);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof RadialGradientBrush) {
            RadialGradientBrush brush = (RadialGradientBrush) other;
            ArrayList otherColors = brush.colors;
            if (this.colors.equals(otherColors) && stops.equals(brush.stops) && OffsetUtils.isEqual(center, brush.center)
                    && radius == brush.radius) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds colors, stops, center and radius with factor 31, the same fields that equals
        // compares.
        int hashCode = this.colors.hashCode() * 31;
        int centerHash = GeneralUtils.hashLong((stops.hashCode() + hashCode) * 31, 31, center);
        int radiusHash = GeneralUtils.hashFloat(radius, centerHash, 31);
        return Integer.hashCode(0) + radiusHash;
    }

    @Override
    public final String toString() {
        long center = this.center;
        String centerText = (0x7fffffff7fffffffL & center) != 9205357640488583168L
                ? GeneralUtils.concat("center=", OffsetUtils.format(center), ", ") : "";
        float radius = this.radius;
        // The radius is printed only when finite. With the sign bit cleared, bits below the IEEE
        // 754 infinity pattern exclude both infinities and NaN.
        String radiusText = (Float.floatToRawIntBits(radius) & 0x7fffffff) < 2139095040 ? "radius=" + radius + ", " : "";
        return "RadialGradient(colors=" + colors + ", stops=" + stops + ", " + centerText + radiusText + "tileMode=Clamp)";
    }
}
