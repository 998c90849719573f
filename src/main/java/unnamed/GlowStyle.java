package unnamed;

/**
 * A soft glow around a drawn body: innerSize and outerSize in design units (the glow reaches
 * innerSize + outerSize from the centre), alpha its strength at the centre.
 */
public final class GlowStyle {
    public final float innerSize;
    public final float outerSize;
    public final float alpha;

    public GlowStyle(float innerSize, float outerSize, float alpha) {
        this.innerSize = innerSize;
        this.outerSize = outerSize;
        this.alpha = alpha;
    }
}
