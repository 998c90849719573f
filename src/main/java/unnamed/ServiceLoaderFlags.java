package unnamed;

/**
 * Flags of the service loading that finds the main dispatcher factory. DEFAULT: the fast loader
 * (a fixed factory list instead of java.util.ServiceLoader) is on unless the
 * "kotlinx.coroutines.fast.service.loader" property says otherwise.
 */
public final class ServiceLoaderFlags {
    public static final int DEFAULT = 1;

    private ServiceLoaderFlags() {
    }
}
