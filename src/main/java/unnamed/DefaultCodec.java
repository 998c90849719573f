package unnamed;

/**
 * The default codec that ProviderFactory2 kind 4 hands out in a ValueHolder; no caller reads more
 * of it than the shared instance.
 */
public final class DefaultCodec {
    public static final DefaultCodec instance = new DefaultCodec();

    private DefaultCodec() {
    }
}
