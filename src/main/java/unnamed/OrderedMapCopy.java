/*
 * Starts with a copy of every entry in another store's extras.
 */
package unnamed;

public final class OrderedMapCopy extends ExtrasStore {
    public OrderedMapCopy(ExtrasStore extrasStore) {
        this.extras.putAll(extrasStore.extras);
    }
}
