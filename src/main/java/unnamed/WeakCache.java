package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The weak tier of the memory cache: for each key, the images evicted from the strong tier that
 * may still be alive elsewhere, largest first.
 */
public final class WeakCache {
    public final LinkedHashMap entries = new LinkedHashMap();

    /** Keeps image weakly under key; an entry for the same image is replaced. */
    public void set(ResourceKey key, ItemDrawer image, Map extras, long size) {
        ArrayList list = (ArrayList) entries.get(key);
        if (list == null) {
            list = new ArrayList();
            entries.put(key, list);
        }
        WeakEntry entry = new WeakEntry(new WeakReference(image), extras, size);
        int count = list.size();
        for (int index = 0; index < count; index++) {
            WeakEntry current = (WeakEntry) list.get(index);
            if (current.reference.get() == image) {
                list.set(index, entry);
                return;
            }
            if (size >= current.size) {
                list.add(index, entry);
                return;
            }
        }
        list.add(entry);
    }

    /** Drops entries whose image has been collected, and keys left with none. */
    public void cleanUp() {
        Iterator iterator = entries.values().iterator();
        while (iterator.hasNext()) {
            ArrayList list = (ArrayList) iterator.next();
            for (int index = list.size() - 1; index >= 0; index--) {
                if (((WeakEntry) list.get(index)).reference.get() == null) {
                    list.remove(index);
                }
            }
            if (list.isEmpty()) {
                iterator.remove();
            }
        }
    }
}
