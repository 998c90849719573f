/*
 * Immutable rounded rectangle made of four float edges plus one radius per corner. Each radius is
 * a long packing two float bit patterns, x in the high 32 bits and y in the low 32. equals and
 * hashCode cover all eight fields, and toString prints the shortest form the radii allow.
 */
package unnamed;

public final class RoundRect {
    public final float bottom;
    public final long bottomLeftRadius;
    public final long bottomRightRadius;
    public final float left;
    public final float right;
    public final long topLeftRadius;
    public final long topRightRadius;
    public final float top;

    static {
        // Runs once when the class loads; the returned value is discarded.
        LayoutHelpers.roundRect(0.0f, 0.0f, 0.0f, 0.0f, 0L);
    }

    public RoundRect(float left, float top, float right, float bottom, long topLeftRadius, long topRightRadius, long bottomRightRadius, long bottomLeftRadius) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomRightRadius = bottomRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RoundRect)) {
                return false;
            }
            RoundRect roundRect = (RoundRect) obj;
            // Float.compare treats NaN edges as equal to each other and treats 0.0 and -0.0 as
            // different, unlike ==.
            if (Float.compare(this.left, roundRect.left) != 0 || Float.compare(this.top, roundRect.top) != 0 || Float.compare(this.right, roundRect.right) != 0 || Float.compare(this.bottom, roundRect.bottom) != 0 || !UiUtils.sameBits(this.topLeftRadius, roundRect.topLeftRadius) || !UiUtils.sameBits(this.topRightRadius, roundRect.topRightRadius) || !UiUtils.sameBits(this.bottomRightRadius, roundRect.bottomRightRadius) || !UiUtils.sameBits(this.bottomLeftRadius, roundRect.bottomLeftRadius)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the order left, top, right, bottom, topLeft,
        // topRight, bottomRight, then adds bottomLeft's Long.hashCode last.
        return Long.hashCode(this.bottomLeftRadius) + ValueHelpers.hashLong(ValueHelpers.hashLong(ValueHelpers.hashLong(ValueHelpers.hashFloat(this.bottom, ValueHelpers.hashFloat(this.right, ValueHelpers.hashFloat(this.top, Float.hashCode(this.left) * 31, 31), 31), 31), 31, this.topLeftRadius), 31, this.topRightRadius), 31, this.bottomRightRadius);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(AppUtils.formatFloat(this.left));
        sb.append(", ");
        sb.append(AppUtils.formatFloat(this.top));
        sb.append(", ");
        sb.append(AppUtils.formatFloat(this.right));
        // appendTwo yields the finished rect text: left, top, right and bottom separated by
        // commas.
        String appendTwo = ValueHelpers.appendTwo(sb, ", ", AppUtils.formatFloat(this.bottom));
        // When all four corners are equal, one radius is printed: as a single value when x equals
        // y, otherwise as x and y.
        if (UiUtils.sameBits(this.topLeftRadius, this.topRightRadius) && UiUtils.sameBits(this.topRightRadius, this.bottomRightRadius) && UiUtils.sameBits(this.bottomRightRadius, this.bottomLeftRadius)) {
            int i = (int) (this.topLeftRadius >> 32);
            int i1 = (int) (this.topLeftRadius & 4294967295L);
            // This uses float ==, so a NaN radius never matches and falls through to the x/y form.
            if (Float.intBitsToFloat(i) == Float.intBitsToFloat(i1)) {
                // Example: corners that all pack x = 4 and y = 4 print the rect text followed by
                // radius= and the formatted 4.
                return ValueHelpers.concatFive("RoundRect(rect=", appendTwo, ", radius=", AppUtils.formatFloat(Float.intBitsToFloat(i)), ")");
            }
            String xText = AppUtils.formatFloat(Float.intBitsToFloat(i));
            String yText = AppUtils.formatFloat(Float.intBitsToFloat(i1));
            return ValueHelpers.appendTwo(ValueHelpers.newBuilderStrings("RoundRect(rect=", appendTwo, ", x=", xText, ", y="), yText, ")");
        }
        // The corners differ, so each packed radius is printed on its own by
        // UiUtils.packedToString.
        String topLeftText = UiUtils.packedToString(this.topLeftRadius);
        String topRightText = UiUtils.packedToString(this.topRightRadius);
        String bottomRightText = UiUtils.packedToString(this.bottomRightRadius);
        String bottomLeftText = UiUtils.packedToString(this.bottomLeftRadius);
        StringBuilder newBuilderStrings = ValueHelpers.newBuilderStrings("RoundRect(rect=", appendTwo, ", topLeft=", topLeftText, ", topRight=");
        TextBuilders.appendFour(newBuilderStrings, topRightText, ", bottomRight=", bottomRightText, ", bottomLeft=");
        return ValueHelpers.appendTwo(newBuilderStrings, bottomLeftText, ")");
    }
}
