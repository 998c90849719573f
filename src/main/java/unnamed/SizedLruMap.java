package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An access-ordered map bounded by the summed sizeOf of its entries. Eviction goes from the least
 * recently used entry and is reported to entryRemoved.
 */
public class SizedLruMap {
    public final LinkedHashMap map = new LinkedHashMap(0, 0.75f, true);
    public long maxSize;
    public long currentSize;

    public SizedLruMap(long maxSize) {
        if (maxSize < 0) {
            throw new IllegalArgumentException("maxSize must be >= 0");
        }
        this.maxSize = maxSize;
    }

    public final long size() {
        return currentSize;
    }

    public final Object get(Object key) {
        return map.get(key);
    }

    /** Stores value under key; the replaced value, if any, goes to entryRemoved. */
    public final Object put(Object key, Object value) {
        currentSize += sizeOf(key, value);
        Object previous = map.put(key, value);
        if (previous != null) {
            currentSize -= sizeOf(key, previous);
            entryRemoved(key, previous, value);
        }
        trimToSize(maxSize);
        return previous;
    }

    /** Evicts least recently used entries until the total size is at most size. */
    public final void trimToSize(long size) {
        while (currentSize > size) {
            Iterator iterator = map.entrySet().iterator();
            if (!iterator.hasNext()) {
                currentSize = 0;
                return;
            }
            Map.Entry eldest = (Map.Entry) iterator.next();
            iterator.remove();
            currentSize -= sizeOf(eldest.getKey(), eldest.getValue());
            entryRemoved(eldest.getKey(), eldest.getValue(), null);
        }
    }

    /** The size one entry counts for; 1 unless overridden. */
    public long sizeOf(Object key, Object value) {
        return 1L;
    }

    /** Called after value left the map; replacement is null for an eviction or removal. */
    public void entryRemoved(Object key, Object value, Object replacement) {
    }
}
