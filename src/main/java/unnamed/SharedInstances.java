/*
 * Holds two static singletons set once at class load: DEFAULT_TIMEOUT from Delay.of and one
 * SharedCache.
 */
package unnamed;


public final class SharedInstances {
    public static final SharedInstances INSTANCE = new SharedInstances();
    public static final CompressorFactory DEFAULT_TIMEOUT;
    public static final SharedCache sharedCache;

    static {
        DEFAULT_TIMEOUT = Delay.of(7, null);
        sharedCache = new SharedCache();
    }


    public SharedInstances() {
    }
}
