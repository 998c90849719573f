package unnamed;

/** The brush and alpha a style falls back to. */
public final class StyleDefaults {
    public static final StyleDefaults INSTANCE = new StyleDefaults(null, 1.0F);

    public final Object brush;
    public final float alpha;

    public StyleDefaults(Object brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
    }
}
