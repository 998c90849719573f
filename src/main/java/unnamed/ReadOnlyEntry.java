/*
 * Immutable Map.Entry pairing a key and a value, with next and prev links and a removed flag that
 * this class never writes, left for code that chains entries together.
 */
package unnamed;

import java.util.Map;

public final class ReadOnlyEntry<MapKey, MapValue> implements Map.Entry, ScopedIterator {
    public final MapKey key;
    public ReadOnlyEntry next;
    public ReadOnlyEntry prev;
    public boolean removed;
    public final MapValue value;

    public ReadOnlyEntry(MapKey mapKey, MapValue mapValue) {
        this.key = mapKey;
        this.value = mapValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadOnlyEntry)) {
            return false;
        }
        ReadOnlyEntry readOnlyEntry = (ReadOnlyEntry) obj;
        // Keys compare with equals but values only by reference, so entries with equal but
        // distinct values are unequal.
        return this.key.equals(readOnlyEntry.key) && this.value == readOnlyEntry.value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // Key hash times 31 plus value hash; a null key or value throws NullPointerException.
        return this.value.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public final Object setValue(Object obj) {
        // Always throws, since the value is final.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final String toString() {
        return "Entry(key=" + this.key + ", value=" + this.value + ')';
    }
}
