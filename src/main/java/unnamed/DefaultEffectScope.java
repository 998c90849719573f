package unnamed;

/** The shared spring with Compose's defaults: no bounce (damping 1) and medium stiffness (1500). */
public final class DefaultEffectScope {
    public static final CompressorCurve DEFAULT = new CompressorCurve(1.0f, 1500.0f);

    private DefaultEffectScope() {
    }
}
