package unnamed;

/** Fills the unset parts of a brush from a style's defaults. */
public final class BlendModeNames {
    private BlendModeNames() {
    }

    public static Brush2 resolve(Brush2 brush, StyleDefaults defaults) {
        Object resolved = brush.brush != null ? brush.brush : defaults.brush;
        float alpha = Float.isNaN(brush.alpha) ? defaults.alpha : brush.alpha;
        if (resolved == brush.brush && alpha == brush.alpha) {
            return brush;
        }
        return new Brush2(resolved, alpha);
    }
}
