package unnamed;

/**
 * A path command. Bit 1 of the defaults mask leaves isCurve false, bit 2 leaves isQuad false;
 * subclasses here pass 3, so both stay false.
 */
public abstract class RelativeOffset {
    public final boolean isCurve;
    public final boolean isQuad;

    public RelativeOffset(boolean isCurve, boolean isQuad) {
        this.isCurve = isCurve;
        this.isQuad = isQuad;
    }

    public RelativeOffset(int defaults) {
        this((defaults & 1) == 0, (defaults & 2) == 0);
    }
}
