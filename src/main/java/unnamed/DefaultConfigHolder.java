/*
 * Builds one shared Canvas2 at class load, computing its cached value only when Capabilities
 * reports support.
 */
package unnamed;

public final class DefaultConfigHolder {
    public static final Canvas2 defaultConfig;

    static {
        Canvas2 config = new Canvas2((byte) 9, (short) 0);
        config.cachedValue = Capabilities.isSupported() ? config.compute() : null;
        defaultConfig = config;
    }
}
