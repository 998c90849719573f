package unnamed;

/**
 * Scratch table of an arc spline: the cumulative arc length at each degree 0..90 of a quarter
 * ellipse, overwritten for every curved segment.
 */
public final class ArcLookup {
    public static final float[] lengths = new float[91];

    private ArcLookup() {
    }
}
