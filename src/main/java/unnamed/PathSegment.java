package unnamed;

/**
 * One command of a vector path (Compose's PathNode). isCurve and isQuad tell whether the command
 * draws a cubic or a quadratic curve.
 */
public abstract class PathSegment {
    public final boolean isCurve;
    public final boolean isQuad;

    public PathSegment(boolean isCurve, boolean isQuad) {
        this.isCurve = isCurve;
        this.isQuad = isQuad;
    }

    /**
     * The form with default arguments: bit 1 of defaults leaves isCurve and bit 2 leaves isQuad at
     * their default, false.
     */
    public PathSegment(int defaults) {
        this(false, false);
    }
}
