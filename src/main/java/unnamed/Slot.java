package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * The composition locals at a node as xk1.l() hands them out (Java: CompositionLocalMap is sealed
 * to Kotlin); LocalsMap.unwrap gives the node the map inside.
 */
public final class Slot implements CompositionLocalMap {
    public final CompositionLocalMap map;

    public Slot(CompositionLocalMap map) {
        this.map = map;
    }

    @Override
    public <T> T get(CompositionLocal<T> key) {
        return map.get(key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Slot ? ((Slot) other).map.equals(map) : map.equals(other);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }
}
