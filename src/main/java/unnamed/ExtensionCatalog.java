/*
 * Provides one process-wide ExtensionCatalog, created lazily with double-checked locking. The
 * first caller tries to obtain a registry by calling getEmptyRegistry reflectively on
 * FullRegistryLookup.fullRegistryClass. When that class is absent or the call fails, it falls back
 * to a plain, statically built instance. The chosen instance is cached in a volatile field, so
 * every later call returns it without locking or reflection.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ExtensionCatalog {

    /**
     * Volatile so that a catalog published inside the lock is fully visible to threads that read
     * it on the unlocked fast path.
     */
    public static volatile ExtensionCatalog globalInstance = null;
    public static final ExtensionCatalog emptyRegistry;

    static {
        ExtensionCatalog catalog = new ExtensionCatalog();
        Map emptyMap = Collections.EMPTY_MAP;
        emptyRegistry = catalog;
    }

    public static ExtensionCatalog getInstance() {
        ProtoRuntime runtime = ProtoRuntime.INSTANCE;
        // Fast path: once set, the cached instance is returned without entering the lock.
        ExtensionCatalog current = ExtensionCatalog.globalInstance;
        if (current == null) {
            ExtensionCatalog created;
            synchronized (ExtensionCatalog.class) {
                // Re-read under the lock so that two threads racing past the first null check do
                // not both create and publish a catalog.
                created = ExtensionCatalog.globalInstance;
                if (created == null) {
                    Class registryClass = FullRegistryLookup.fullRegistryClass;
                    created = null;
                    if (registryClass != null) {
                        try {
                            // Invokes the static no-argument method reflectively. Any exception
                            // leaves created null, which selects the fallback below.
                            created = (ExtensionCatalog) registryClass.getDeclaredMethod("getEmptyRegistry", null).invoke(null, null);
                        } catch (Exception e) {
                            // falls back to the empty registry below
                        }
                    }
                    if (created == null) {
                        created = ExtensionCatalog.emptyRegistry;
                    }
                    // Caching happens even for the fallback, so the reflective lookup is tried at
                    // most once per process.
                    ExtensionCatalog.globalInstance = created;
                }
            }
            return created;
        }
        return current;
    }
}
