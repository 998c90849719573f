/*
 * Persistent map from CompositionLocal keys to Resolver values on eg3's node structure, with a
 * root node and an entry count. Lookups check key and value types first, and put returns either
 * this map or a new PersistentMap built from the result of j.u.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import java.util.Map;

public final class PersistentMap extends eg3 implements ThemeDefaults {
    public static final PersistentMap EMPTY = new PersistentMap(n55.e, 0);

    public PersistentMap(n55 root, int size) {
        super(root, size);
    }

    @Override
    public final EntryTreeSource builder() {
        // builder and toBuilder both return a cg3 made from this map with p set to this map.
        cg3 builder = new cg3(this);
        builder.p = this;
        return builder;
    }

    @Override
    public final EntryTreeSource toBuilder() {
        cg3 builder = new cg3(this);
        builder.p = this;
        return builder;
    }

    @Override
    public final boolean containsKey(Object key) {
        // Keys that are not CompositionLocal report absent rather than failing a cast. The same holds in get
        // and getOrDefault.
        return key instanceof CompositionLocal && super.containsKey((CompositionLocal) key);
    }

    @Override
    public final boolean containsValue(Object payload) {
        // Values that are not Resolver report absent.
        return payload instanceof Resolver && super.containsValue((Resolver) payload);
    }

    @Override
    public final Object get(Object key) {
        return key instanceof CompositionLocal ? (Resolver) super.get((CompositionLocal) key) : null;
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        // A key that is not a CompositionLocal returns defaultValue without casting it.
        return key instanceof CompositionLocal
                ? (Resolver) super.getOrDefault((CompositionLocal) key, (Resolver) defaultValue)
                : defaultValue;
    }

    public final PersistentMap put(CompositionLocal key, Resolver value) {
        JsonStringWriter result = j.u(key.hashCode(), 0, key, value);
        // A null result from j.u returns this same instance.
        if (result == null) {
            return this;
        }
        // The count grows by one only when result.enabled is set; k of 3 becomes 4, otherwise it
        // stays 3.
        return new PersistentMap(
                (n55) result.target, this.k + (result.enabled ? 1 : 0));
    }
}
