package unnamed;

/** The playlist list's spacing in pixels: above the first row, one card row's extent, below the last row. */
public final class SpacingValues {
    public final float top;
    public final float itemExtent;
    public final float bottom;

    public SpacingValues(float top, float itemExtent, float bottom) {
        this.top = top;
        this.itemExtent = itemExtent;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SpacingValues)) {
            return false;
        }
        SpacingValues that = (SpacingValues) other;
        return top == that.top && itemExtent == that.itemExtent && bottom == that.bottom;
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(top) * 31 + Float.hashCode(itemExtent)) * 31 + Float.hashCode(bottom);
    }
}
