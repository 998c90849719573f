package unnamed;

/**
 * The default factory of Presets.secondary: the local has no value until one is provided.
 */
public final class DefaultScheme implements nj1 {
    public static final DefaultScheme INSTANCE = new DefaultScheme();

    private DefaultScheme() {
    }

    @Override
    public final Object b() {
        return null;
    }
}
