package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * The composition locals in force at a node (ComposeScope.currentLocals) as the guide keeps them.
 * NodeUpdater hands the map inside to the layout node, so the wrapper never leaves the screen code.
 */
public final class LocalsMap implements CompositionLocalMap {
    public final CompositionLocalMap map;

    public LocalsMap(CompositionLocalMap map) {
        this.map = map;
    }

    @Override
    public <T> T get(CompositionLocal<T> key) {
        return map.get(key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocalsMap ? ((LocalsMap) other).map.equals(map) : map.equals(other);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }

    /** The real value behind the guide's wrappers (locals, measure policies), as the node takes it. */
    public static Object unwrap(Object value) {
        if (value instanceof LocalsMap) {
            return ((LocalsMap) value).map;
        }
        if (value instanceof RowPolicy) {
            return ((RowPolicy) value).policy;
        }
        if (value instanceof ColumnPolicy) {
            return ((ColumnPolicy) value).policy;
        }
        if (value instanceof BoxPolicy) {
            return ((BoxPolicy) value).policy;
        }
        if (value instanceof LayoutPolicy) {
            return ((LayoutPolicy) value).policy;
        }
        return value;
    }
}
