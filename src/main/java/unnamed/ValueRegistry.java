package unnamed;

import java.util.Map;

/**
 * Keyed store of saved values, with restore and registration.
 */
public interface ValueRegistry {

    Object takeRestored(String key);

    RegistryEntry register(String key, ValueSupplier3 valueProvider);

    boolean canStore(Object value);

    Map saveAll();

}
