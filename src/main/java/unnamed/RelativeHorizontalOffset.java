/*
 * Immutable relative horizontal offset dx that passes 3 to RelativeOffset. It compares by
 * Float.compare on dx and prints as RelativeHorizontalTo.
 */
package unnamed;

public final class RelativeHorizontalOffset extends RelativeOffset {
    public final float dx;

    public RelativeHorizontalOffset(float dx) {
        super(3);
        this.dx = dx;
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeHorizontalOffset)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, unlike ==.
        return Float.compare(this.dx, ((RelativeHorizontalOffset) other).dx) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.dx);
    }

    @Override
    public final String toString() {
        return "RelativeHorizontalTo(dx=" + this.dx + ')';
    }
}
