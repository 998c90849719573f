/*
 * Horizontal alignment by a bias from start to end. It computes a child's offset within the
 * available space and mirrors the bias for right-to-left layouts.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class HorizontalBias {
    public final float bias;

    public HorizontalBias(float value) {
        this.bias = value;
    }

    public final int calculateOffset(int size, int totalSpace, LayoutDirection layoutDirection) {
        LayoutDirection ltr = LayoutDirection.Ltr;
        float resolvedBias = (layoutDirection == ltr) ? this.bias : -this.bias;
        // Example: size 20 in space 100 gives round((1 + bias) * 40), so bias 0 centers at 40, -1
        // gives 0 and 1 gives 80; in RTL the bias sign flips first.
        return Math.round((1.0F + resolvedBias) * ((float) (totalSpace - size) / 2.0F));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof HorizontalBias && Float.compare(this.bias, ((HorizontalBias) other).bias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final String toString() {
        return "Horizontal(bias=" + this.bias + ')';
    }
}
