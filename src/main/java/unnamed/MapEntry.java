/*
 * Map entry with a Comparable key that belongs to an owning map; entries sort by key, follow the
 * Map.Entry contract for equality and hashing, and change value only when the owner allows it.
 */
package unnamed;

import java.util.Map;

public final class MapEntry implements Map.Entry, Comparable {
    public final MapOwner owner;
    public final Comparable comparableKey;
    public Object value;
public final Comparable getComparableKey() {
    return comparableKey;
}

    public MapEntry(MapOwner owner, Map.Entry entry) {
        // The other entry's key must be Comparable, or the cast throws ClassCastException.
        this(owner, (Comparable) entry.getKey(), entry.getValue());
    }
    public MapEntry(MapOwner owner, Comparable comparableKey, Object value) {
        this.owner = owner;
        this.comparableKey = comparableKey;
        this.value = value;
    }

    @Override
    public final int compareTo(Object other) {
        // Requires the other object to be a MapEntry and this key to be non-null; otherwise
        // ClassCastException or NullPointerException.
        return this.comparableKey.compareTo(((MapEntry) other).comparableKey);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Compares against any Map.Entry implementation, null-safe on key and value.
        if (!(object instanceof Map.Entry)) {
            return false;
        }
        Map.Entry other = (Map.Entry) object;
        Object o = other.getKey();
        if (this.comparableKey == null) {
            if(o != null) {
                return false;
            }
        }else if (!this.comparableKey.equals(o)) {
                return false;
        }
        Object value = this.value;
        Object otherValue = other.getValue();
        if (value == null) {
            return otherValue == null;
        }
        return value.equals(otherValue);
    }

    @Override
    public final Object getKey() {
        return this.comparableKey;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        Object key = this.comparableKey;
        int key_hashCode= key == null ? 0 : key.hashCode();
        Object value = this.value;
        // XOR of key and value hashes with null as 0, as Map.Entry requires, so equal entries of
        // other classes hash alike.
        return key_hashCode ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public final Object setValue(Object value) {
        // checkMutable runs before the assignment, so a rejected write keeps the old value.
        this.owner.checkMutable();
        Object value2 = this.value;
        this.value = value;
        return value2;
    }

    @Override
    public final String toString() {
        return this.comparableKey + "=" + this.value;
    }
}
