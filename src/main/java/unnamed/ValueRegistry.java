package unnamed;

import androidx.compose.ui.geometry.Rect;
import java.util.Map;

/**
 * Keyed store of saved values, with restore and registration.
 */
public interface ValueRegistry {

    Object takeRestored(String key);

    RegistryEntry register(String key, ValueSupplier3 valueProvider);

    boolean canStore(Object value);

    Map saveAll();

    /** Records the bounds of the node keyed by key, in root coordinates. */
    void put(Object key, Rect bounds);

    /** Forgets what was recorded under key. */
    void remove(Object key);

}
