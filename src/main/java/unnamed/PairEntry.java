/*
 * An immutable key/value entry whose equality and hash follow the Map.Entry contract, so it can be
 * compared with entries from any map; kind is stored alongside.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

/** A read-only map entry of key and value, equal to any Map.Entry with equal key and value. */
public final class PairEntry implements Map.Entry {
    public final Object key;
    public final Object value;
    public final byte kind;

    public PairEntry(Object key, Object value, byte kind) {
        this.key = key;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object getKey() {
        return this.key;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public Object setValue(Object value) {
        // Entries cannot be changed, so every call throws.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean equals(Object other) {
        // Any Map.Entry can be equal, not just a PairEntry; null fails instanceof and gives false.
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) other;
        return Objects.equals(this.key, entry.getKey()) && Objects.equals(this.value, entry.getValue());
    }

    @Override
    public int hashCode() {
        // XOR of the key and value hashes, with null counted as 0, as Map.Entry requires, so equal
        // entries from other maps hash alike.
        return Objects.hashCode(this.key) ^ Objects.hashCode(this.value);
    }

    @Override
    public String toString() {
        return this.key + "=" + this.value;
    }
}
