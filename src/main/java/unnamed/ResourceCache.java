/*
 * Looks up images by key under one lock: first in a size-bounded strong LRU map, then in a map of
 * weak-reference lists. If the image found reports it cannot be shared, its key is dropped from
 * both maps before the image is returned. setMaxSize changes the strong map's bound and trims it
 * under the same lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ResourceCache {
    public final StrongCache cache;

    public final WeakCache weakCache;

    /**
     * This one monitor guards both maps in get and in setMaxSize.
     */
    public final Object lock;

    public ResourceCache(StrongCache cache, WeakCache weakCache) {
        this.cache = cache;
        this.weakCache = weakCache;
        this.lock = new Object();
    }

    public final ImageValue get(ResourceKey key) {
        ImageValue valueResult;
        synchronized(lock) {
            // A strong hit wraps the stored image and extras in a new ImageValue.
            StrongEntry strong = (StrongEntry)((LinkedHashMap)((SizedLruMap)cache.entries).map).get(key);
            if (strong != null) {
                valueResult = new ImageValue(strong.image, strong.extras);
            } else {
                valueResult = null;
            }

            if (valueResult == null) {
                WeakCache weakCache = this.weakCache;
                ArrayList weakReferences = (ArrayList)((LinkedHashMap)weakCache.entries).get(key);
                if (weakReferences != null) {
                    valueResult = null;
                    int count = weakReferences.size();
                    // The first reference that is still live wins. Cleared references yield null
                    // and the scan continues.
                    for (int index = 0; index < count; ++index) {
                        WeakEntry entry = (WeakEntry)weakReferences.get(index);
                        ItemDrawer resource = (ItemDrawer)entry.reference.get();
                        valueResult = resource != null ? new ImageValue(resource, entry.extras) : null;
                        if (valueResult != null) {
                            break;
                        }
                    }

                    // Whenever the key has a weak list, cleanUp runs after the scan, whether it
                    // hit or missed.
                    weakCache.cleanUp();
                } else {
                    valueResult = null;
                }
            }

            // Because the key is removed from both maps, a later get for it misses unless the
            // image is stored again.
            if (valueResult != null && !valueResult.image.canShare()) {
                // Re-entering the same lock is allowed because Java monitors are reentrant.
                synchronized(this.lock) {
                    SizedLruMap entries = (SizedLruMap)this.cache.entries;
                    Object removed = ((LinkedHashMap)entries.map).remove(key);
                    if (removed != null) {
                        // The recorded size becomes size() minus the removed entry's sizeOf; e.g.
                        // 500 - 120 = 380.
                        entries.currentSize = entries.size() - entries.sizeOf(key, removed);
                        // entryRemoved gets null as the replacement value.
                        entries.entryRemoved(key, removed, null);
                    }

                    ((LinkedHashMap)this.weakCache.entries).remove(key);
                }
            }
        }

        return valueResult;
    }

    public final void setMaxSize(long maxSize) {
        synchronized(this.lock) {
            SizedLruMap entries = (SizedLruMap)this.cache.entries;
            entries.maxSize = maxSize;
            // trimToSize applies the new bound at once, so lowering it can evict entries right
            // away.
            entries.trimToSize(maxSize);
        }
    }
}
