package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A saveable state holder as its entries' dispose step (TaskRunnable) sees it: the live registry
 * of each key (k) and the states saved for keys whose content has left (j).
 */
public final class v74 {
    public final Registries k = new Registries();
    public final Map j = new LinkedHashMap();

    /** The live registries by key. */
    public static final class Registries {
        private final Map registries = new LinkedHashMap();

        public final void put(Object key, a84 registry) {
            registries.put(key, registry);
        }

        /** Removes and returns key's registry, or null. */
        public final Object k(Object key) {
            return registries.remove(key);
        }
    }
}
