/*
 * Holds a string key and reports a fixed type id through TypeIdentifiable.
 */
package unnamed;

public final class KeyedValue2 implements TypeIdentifiable {
    public final String key;

    @Override
    public final int typeId() {
        return 0x6e727473;
    }

    public KeyedValue2(String key) {
        this.key = key;
    }
}
