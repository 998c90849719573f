package unnamed;

/**
 * The string codec that ProviderFactory2 kind 3 hands out in a ValueHolder; no caller reads more of
 * it than the shared instance.
 */
public final class StringCodec {
    public static final StringCodec instance = new StringCodec();

    private StringCodec() {
    }
}
