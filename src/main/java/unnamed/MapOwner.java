package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Sorted map that keeps its first CAPACITY entries in a sorted list and the rest in an overflow
 * TreeMap. Once made immutable, changes throw UnsupportedOperationException.
 */
public final class MapOwner {
    public static final int CAPACITY = 16;

    public final List entries = new ArrayList();
    public Map overflow = new TreeMap();
    public boolean immutable;

    public final void checkMutable() {
        if (this.immutable) {
            throw new UnsupportedOperationException();
        }
    }

    public final void makeImmutable() {
        this.immutable = true;
    }

    /** Puts key and value, keeping the list sorted; entries beyond CAPACITY go to the overflow. */
    public final Object put(Comparable key, Object value) {
        checkMutable();
        int low = 0;
        int high = this.entries.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            MapEntry entry = (MapEntry) this.entries.get(mid);
            int cmp = key.compareTo(entry.comparableKey);
            if (cmp == 0) {
                return entry.setValue(value);
            }
            if (cmp < 0) {
                high = mid - 1;
            } else {
                low = mid + 1;
            }
        }
        if (low >= CAPACITY) {
            return this.overflow.put(key, value);
        }
        if (this.entries.size() == CAPACITY) {
            MapEntry last = (MapEntry) this.entries.remove(CAPACITY - 1);
            this.overflow.put(last.comparableKey, last.value);
        }
        this.entries.add(low, new MapEntry(this, key, value));
        return null;
    }

    /** Removes the list entry at index and refills the list from the overflow. */
    public final Object removeEntryAt(int index) {
        checkMutable();
        Object value = ((MapEntry) this.entries.remove(index)).value;
        if (!this.overflow.isEmpty()) {
            Map.Entry first = (Map.Entry) ((TreeMap) this.overflow).pollFirstEntry();
            this.entries.add(new MapEntry(this, (Comparable) first.getKey(), first.getValue()));
        }
        return value;
    }
}
