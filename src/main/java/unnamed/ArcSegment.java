package unnamed;

/** One arc of an arc spline, of the curve kind given at construction. */
public final class ArcSegment {
    /** Shared by all segments; the spline's tables are filled under it. */
    public static final Object shared = new Object();
    public final byte kind;

    public ArcSegment(byte kind) {
        this.kind = kind;
    }
}
