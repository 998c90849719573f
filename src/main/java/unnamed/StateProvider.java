/*
 * Supplies EmptyState.INSTANCE as the default initial state for a ValueProvider.
 */
package unnamed;

public interface StateProvider extends ValueProvider {
    default Provider initialState() {
        return EmptyState.INSTANCE;
    }
}
