/*
 * Splits an available size into as many grid cells as fit a minimum size, and always gives at
 * least one cell.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

import java.util.ArrayList;

public final class MinSizeSplitter implements GridCellsSpec {
    public final float minSize;

    public MinSizeSplitter(float f) {
        this.minSize = f;
        // Any size not greater than zero is passed to Preconditions4.fail.
        if (DpMath.compare(f, 0.0f) > 0) {
            return;
        }
        Preconditions4.fail("Provided min size should be larger than zero.");
    }

    @Override
    public final ArrayList splitRanges(Density density, int i, int i2) {
        // Count = (i + i2) / (minSize in px + i2), at least 1; for example, i=1000, i2=8 and a
        // minimum of 100 px give 1008/108 = 9 cells, which distributeEvenly then spreads over i.
        return GridCellSizing.distributeEvenly(i, Math.max((i + i2) / (ConstraintMath.roundToPx(density, this.minSize) + i2), 1), i2);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof MinSizeSplitter) && DpMath.areEqual(this.minSize, ((MinSizeSplitter) obj).minSize);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.minSize);
    }
}
