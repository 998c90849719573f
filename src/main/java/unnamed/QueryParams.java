package unnamed;

import com.google.common.collect.ImmutableMap;

import java.util.AbstractMap;
import java.util.Set;

/**
 * An immutable map made from alternating keys and values (Guava's RegularImmutableMap.create,
 * which Guava keeps to its package), as the query builders make it.
 */
public final class QueryParams extends AbstractMap<Object, Object> {
    private final ImmutableMap<Object, Object> map;

    private QueryParams(ImmutableMap<Object, Object> map) {
        this.map = map;
    }

    /** size pairs from keysAndValues (key, value, key, value...); builder is not used. */
    public static QueryParams of(int size, Object[] keysAndValues, Object builder) {
        ImmutableMap.Builder<Object, Object> map = ImmutableMap.builder();
        for (int i = 0; i < size; i++) {
            map.put(keysAndValues[2 * i], keysAndValues[2 * i + 1]);
        }
        return new QueryParams(map.buildOrThrow());
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return map.entrySet();
    }
}
