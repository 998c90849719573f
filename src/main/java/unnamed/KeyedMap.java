/*
 * Stores values by key in a HashMap, where setting an existing key replaces its value.
 */
package unnamed;

import java.util.HashMap;

/** Child nodes by key. */
public final class KeyedMap {
    private final HashMap entries = new HashMap();

    public Object get(Object key) {
        return entries.get(key);
    }

    public void set(Object key, Object value) {
        entries.put(key, value);
    }
}
