package unnamed;

/**
 * Handle returned by a registration; unregister() removes the registered provider again.
 */
public interface RegistryEntry {
    void unregister();
}
