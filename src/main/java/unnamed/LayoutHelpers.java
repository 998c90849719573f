package unnamed;

/** Builders of Compose geometry values under the project's names. */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    /** A rounded rectangle whose four corners share radius (a packed CornerRadius), as RoundRect(left, top, right, bottom, cornerRadius). */
    public static RoundRect roundRect(float left, float top, float right, float bottom, long radius) {
        return new RoundRect(left, top, right, bottom, radius, radius, radius, radius);
    }
}
