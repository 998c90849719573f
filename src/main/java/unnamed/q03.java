package unnamed;

import androidx.collection.MutableScatterMap;

/**
 * androidx.collection's MutableScatterMap (Crossfade's content map) with the compiled names:
 * a() clear, b(key) contains, g(key) get, m(key, value) set.
 */
public final class q03 {
    private final MutableScatterMap<Object, Object> map = new MutableScatterMap<>(6);

    public void a() {
        map.clear();
    }

    public boolean b(Object key) {
        return map.contains(key);
    }

    public Object g(Object key) {
        return map.get(key);
    }

    public void m(Object key, Object value) {
        map.set(key, value);
    }
}
