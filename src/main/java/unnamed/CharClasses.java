package unnamed;

/**
 * Shared composable helpers read as static fields: labeled draws a labelled list item.
 */
public final class CharClasses {
    public static final LabeledRow labeled = new LabeledRow();

    private CharClasses() {
    }

    /** The platform filter a colour filter spec wraps. */
    public static android.graphics.ColorFilter toColorFilter(ColorFilterSpec spec) {
        return spec.filter;
    }
}
