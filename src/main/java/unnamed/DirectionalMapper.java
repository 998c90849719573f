/*
 * Shifts a value by a supplied size and shrinks the total by it before handing both to another
 * range transform.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class DirectionalMapper implements SampleRange {
    public final ValueSupplier3 size;
    public final LayoutDirection layoutDirection;
    public final boolean inverted;
    public final SampleRange delegate;

    public DirectionalMapper(ValueSupplier3 size, LayoutDirection layoutDirection, boolean inverted, SampleRange delegate) {
        this.size = size;
        this.layoutDirection = layoutDirection;
        this.inverted = inverted;
        this.delegate = delegate;
    }

    @Override
    public final float transform(float value, float other, float total) {
        // Read on every call and truncated to an int. Size 8, value 20 and total 100 give the
        // delegate 12 and 92, or 20 and 92 in a right-to-left layout that is not inverted.
        float doubleValue = ((Number) this.size.get()).intValue();
        if (this.inverted || this.layoutDirection != LayoutDirection.Rtl) {
            value -= doubleValue;
        }
        return this.delegate.transform(value, other, total - doubleValue);
    }
}
