package unnamed;

/** A brush with its alpha; a null brush or a NaN alpha takes the style's default. */
public final class Brush2 {
    public final Object brush;
    public final float alpha;

    public Brush2(Object brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
    }
}
