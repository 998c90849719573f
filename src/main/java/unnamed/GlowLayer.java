package unnamed;

/**
 * One body riding an orbit of the sky backdrop: its place on the ring in degrees (0 at the right,
 * clockwise), its diameter in design units, its colour, the share of its disc in shade and an
 * optional glow. Bit 8 of defaultMask takes shade as 0, bit 16 glow as none.
 */
public final class GlowLayer {
    public final float angle;
    public final int size;
    public final long color;
    public final float shade;
    public final GlowStyle glow;

    public GlowLayer(float angle, int size, long color, float shade, GlowStyle glow, int defaultMask) {
        if ((defaultMask & 8) != 0) {
            shade = 0.0F;
        }
        if ((defaultMask & 16) != 0) {
            glow = null;
        }
        this.angle = angle;
        this.size = size;
        this.color = color;
        this.shade = shade;
        this.glow = glow;
    }
}
