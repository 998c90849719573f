/*
 * Wraps an IntrinsicMeasurable so that measuring returns a fixed-size placement taken from one of
 * its intrinsic sizes. The intrinsic queries and parent data pass straight through to the wrapped
 * object. sizeType picks which axis comes from the intrinsic size, and dimension picks min or max.
 * The other axis takes the constraint's maximum, or 32767 when that axis is unbounded.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.Placeable;

public final class IntrinsicSizeMeasurable implements MeasureForm {
    public final IntrinsicMeasurable delegate;
    public final Dimension sizeType;
    public final Extremum dimension;

    /**
     * The parameter named bound is stored in the field dimension, and the parameter named
     * dimension is stored in sizeType.
     */
    public IntrinsicSizeMeasurable(IntrinsicMeasurable measureScope, Extremum bound, Dimension dimension) {
        this.delegate = measureScope;
        this.dimension = bound;
        this.sizeType = dimension;
    }

    @Override
    public final int minIntrinsicWidth(int n) {
        return this.delegate.minIntrinsicWidth(n);
    }

    @Override
    public final int maxIntrinsicWidth(int n) {
        return this.delegate.maxIntrinsicWidth(n);
    }

    @Override
    public final int minIntrinsicHeight(int n) {
        return this.delegate.minIntrinsicHeight(n);
    }

    @Override
    public final Placeable measure(long l) {
        Extremum max = Extremum.Max;
        int n = 32767;
        // For Width, the width is the max or min intrinsic width at the constraint's max height.
        // For example, with dimension Max and a bounded max height of 200, width =
        // maxIntrinsicWidth(200) and height = 200.
        if (this.sizeType == Dimension.Width) {
            int width = this.dimension == max ? this.delegate.maxIntrinsicWidth(SizeBits.maxHeight(l)) : this.delegate.minIntrinsicWidth(SizeBits.maxHeight(l));
            int height = SizeBits.hasBoundedHeight(l) ? SizeBits.maxHeight(l) : 32767;
            return new FixedPlacement(width, height);
        }
        // For any other sizeType the axes swap, and the height comes from the intrinsic height at
        // the constraint's max width.
        int height = this.dimension == max ? this.delegate.maxIntrinsicHeight(SizeBits.maxWidth(l)) : this.delegate.minIntrinsicHeight(SizeBits.maxWidth(l));
        // The width is the constraint's max width if bounded, else 32767.
        if (SizeBits.hasBoundedWidth(l)) {
            n = SizeBits.maxWidth(l);
        }
        return new FixedPlacement(n, height);
    }

    @Override
    public final int maxIntrinsicHeight(int n) {
        return this.delegate.maxIntrinsicHeight(n);
    }

    @Override
    public final Object getParentData() {
        return this.delegate.getParentData();
    }
}
