package unnamed;

public abstract class Presets {
    /**
     * Two shared keys with the same kind byte that differ only in their provider.
     */
    public static final CompositionKey primary = new CompositionKey(new StaticProvider((byte) 16), (byte) 0);
    public static final CompositionKey secondary = new CompositionKey(DefaultScheme.INSTANCE, (byte) 0);
}
