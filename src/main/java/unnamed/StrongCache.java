package unnamed;

import java.util.Map;

/**
 * The strong tier of the memory cache: an LRU map of StrongEntry bounded by the images' byte
 * sizes. Evicted shareable images move to the weak tier.
 */
public final class StrongCache {
    public final SizedLruMap entries;
    public final WeakCache weakCache;

    public StrongCache(long maxSize, final WeakCache weakCache) {
        this.weakCache = weakCache;
        this.entries = new SizedLruMap(maxSize) {
            @Override
            public long sizeOf(Object key, Object value) {
                return ((StrongEntry) value).size;
            }

            @Override
            public void entryRemoved(Object key, Object value, Object replacement) {
                StrongEntry entry = (StrongEntry) value;
                if (replacement == null && entry.image.canShare()) {
                    weakCache.set((ResourceKey) key, entry.image, entry.extras, entry.size);
                }
            }
        };
    }

    /** Caches image under key; an image larger than the whole cache goes to the weak tier only. */
    public void set(ResourceKey key, ItemDrawer image, Map extras, long size) {
        if (size <= entries.maxSize) {
            entries.put(key, new StrongEntry(image, extras, size));
        } else {
            Object removed = entries.map.remove(key);
            if (removed != null) {
                entries.currentSize -= entries.sizeOf(key, removed);
            }
            weakCache.set(key, image, extras, size);
        }
    }
}
