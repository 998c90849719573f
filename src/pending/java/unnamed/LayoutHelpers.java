package unnamed;

/** RoundRect's builder: the rectangle with the same packed radius at all four corners. */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    public static RoundRect roundRect(float left, float top, float right, float bottom, long radius) {
        return new RoundRect(left, top, right, bottom, radius, radius, radius, radius);
    }
}
