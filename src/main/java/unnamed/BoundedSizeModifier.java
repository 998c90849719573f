/*
 * Constrains a single child's layout size by four optional bounds held as floats, where NaN means
 * the bound is unset. packConstraints turns the bounds into packed pixel constraints, and both
 * measure and the four intrinsic queries start from that value. measure merges those pixel bounds
 * with the incoming constraints, measures the child once and reports the child's own size. The
 * reversed flag switches measure to a single ConstraintMath.constrain call and makes the intrinsic
 * queries pass the cross-axis size to the child unclamped.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.Placeable;
import java.util.Collections;

public final class BoundedSizeModifier extends Modifier.Node implements LayoutMeasureNode {
    /**
     * The bounds are converted with the resolver's roundToPx before use, so they are not pixel
     * values themselves; NaN leaves a bound unset.
     */
    public float maxHeight;
    public boolean reversed;
    public float minWidth;
    public float minHeight;
    public float maxWidth;

    @Override
    public final int maxIntrinsicHeight(ResultResolver constraints, MeasuredChild measureScope, int i) {
        long packConstraints = packConstraints(constraints);
        // When SizeBits.hasFixedHeight reports the packed height as fixed, the child is not asked
        // and the packed max height is returned. Otherwise the given width is first clamped to the
        // packed width bounds (unless reversed), and the child's answer is clamped to the packed
        // height bounds.
        if (!SizeBits.hasFixedHeight(packConstraints)) {
            return ConstraintMath.constrainHeight(measureScope.maxIntrinsicHeight(!this.reversed ? ConstraintMath.constrainWidth(i, packConstraints) : i), packConstraints);
        }
        return SizeBits.getMaxHeight(packConstraints);
    }

    @Override
    public final int maxIntrinsicWidth(ResultResolver constraints, MeasuredChild measureScope, int i) {
        long packConstraints = packConstraints(constraints);
        // Same scheme as maxIntrinsicHeight with the axes swapped.
        if (!SizeBits.hasFixedWidth(packConstraints)) {
            return ConstraintMath.constrainWidth(measureScope.maxIntrinsicWidth(!this.reversed ? ConstraintMath.constrainHeight(i, packConstraints) : i), packConstraints);
        }
        return SizeBits.getMaxWidth(packConstraints);
    }

    /**
     * Rounds each set bound to pixels and clamps it at zero; an unset max becomes
     * Integer.MAX_VALUE and an unset min becomes 0.
     */
    public final long packConstraints(ResultResolver resultResolver) {
        boolean zIsNaN = Float.isNaN(this.maxWidth);
        int minHeightPx = 0;
        int maxWidthPx;
        if (!zIsNaN) {
            maxWidthPx = resultResolver.roundToPx(this.maxWidth);
            if (maxWidthPx < 0) {
                maxWidthPx = 0;
            }
        } else {
            maxWidthPx = Integer.MAX_VALUE;
        }
        int maxHeightPx;
        if (!Float.isNaN(this.maxHeight)) {
            maxHeightPx = resultResolver.roundToPx(this.maxHeight);
            if (maxHeightPx < 0) {
                maxHeightPx = 0;
            }
        } else {
            maxHeightPx = Integer.MAX_VALUE;
        }
        int minWidthPx;
        if (!Float.isNaN(this.minWidth)) {
            minWidthPx = resultResolver.roundToPx(this.minWidth);
            if (minWidthPx < 0) {
                minWidthPx = 0;
            }
            // A minimum above the maximum is cut down to it, e.g. minWidth rounding to 300 px with
            // maxWidth at 240 px gives a range of 240 to 240.
            if (minWidthPx > maxWidthPx) {
                minWidthPx = maxWidthPx;
            }
            // Only possible when the maximum is also Integer.MAX_VALUE; such an unbounded minimum
            // falls back to 0.
            if (minWidthPx == Integer.MAX_VALUE) {
                minWidthPx = 0;
            }
        } else {
            minWidthPx = 0;
        }
        if (!Float.isNaN(this.minHeight)) {
            int px = resultResolver.roundToPx(this.minHeight);
            if (px < 0) {
                px = 0;
            }
            if (px > maxHeightPx) {
                px = maxHeightPx;
            }
            // Same rule for height: an unbounded minimum leaves minHeightPx at 0.
            if (px != Integer.MAX_VALUE) {
                minHeightPx = px;
            }
        }
        return ConstraintMath.create(minWidthPx, maxWidthPx, minHeightPx, maxHeightPx);
    }

    @Override
    public final MeasureResult measure(ResultResolver resultResolver, MeasuredChild measureScope, long j) {
        long packConstraints = packConstraints(resultResolver);
        long constraints;
        if (this.reversed) {
            constraints = ConstraintMath.constrain(j, packConstraints);
        } else {
            int minWidthPx;
            // A set bound wins outright; an unset one takes the incoming value, clamped so it
            // cannot cross the opposite packed bound. Example: minWidth unset, maxWidth giving 200
            // px, incoming min width 300 px yields a min of 200 px, so min never exceeds max.
            if (!Float.isNaN(this.minWidth)) {
                minWidthPx = SizeBits.getMinWidth(packConstraints);
            } else {
                minWidthPx = SizeBits.getMinWidth(j);
                int limit = SizeBits.getMaxWidth(packConstraints);
                if (minWidthPx > limit) {
                    minWidthPx = limit;
                }
            }
            int maxWidthPx;
            if (!Float.isNaN(this.maxWidth)) {
                maxWidthPx = SizeBits.getMaxWidth(packConstraints);
            } else {
                maxWidthPx = SizeBits.getMaxWidth(j);
                int limit = SizeBits.getMinWidth(packConstraints);
                if (maxWidthPx < limit) {
                    maxWidthPx = limit;
                }
            }
            int minHeightPx;
            if (!Float.isNaN(this.minHeight)) {
                minHeightPx = SizeBits.getMinHeight(packConstraints);
            } else {
                minHeightPx = SizeBits.getMinHeight(j);
                int limit = SizeBits.getMaxHeight(packConstraints);
                if (minHeightPx > limit) {
                    minHeightPx = limit;
                }
            }
            int maxHeightPx;
            if (!Float.isNaN(this.maxHeight)) {
                maxHeightPx = SizeBits.getMaxHeight(packConstraints);
            } else {
                maxHeightPx = SizeBits.getMaxHeight(j);
                int limit = SizeBits.getMinHeight(packConstraints);
                if (maxHeightPx < limit) {
                    maxHeightPx = limit;
                }
            }
            constraints = ConstraintMath.create(minWidthPx, maxWidthPx, minHeightPx, maxHeightPx);
        }
        // The child is measured once, and its width and height become this node's size, passed to
        // layout with an empty map and a PlaceBlock wrapping the placeable.
        Placeable placement = measureScope.measure(constraints);
        int width = placement.getWidth();
        int height = placement.getHeight();
        PlaceBlock placeBlock = new PlaceBlock(placement, (byte) 9);
        return resultResolver.layout(width, height, Collections.emptyMap(), placeBlock);
    }

    @Override
    public final int minIntrinsicHeight(ResultResolver constraints, MeasuredChild measureScope, int i) {
        long packConstraints = packConstraints(constraints);
        // Same as maxIntrinsicHeight but asks for the child's minimum intrinsic height; a fixed
        // height still answers with the packed max height.
        if (!SizeBits.hasFixedHeight(packConstraints)) {
            return ConstraintMath.constrainHeight(measureScope.minIntrinsicHeight(!this.reversed ? ConstraintMath.constrainWidth(i, packConstraints) : i), packConstraints);
        }
        return SizeBits.getMaxHeight(packConstraints);
    }

    @Override
    public final int minIntrinsicWidth(ResultResolver constraints, MeasuredChild measureScope, int i) {
        long packConstraints = packConstraints(constraints);
        // Width counterpart of minIntrinsicHeight; a fixed width answers with the packed max
        // width.
        if (!SizeBits.hasFixedWidth(packConstraints)) {
            return ConstraintMath.constrainWidth(measureScope.minIntrinsicWidth(!this.reversed ? ConstraintMath.constrainHeight(i, packConstraints) : i), packConstraints);
        }
        return SizeBits.getMaxWidth(packConstraints);
    }
}
