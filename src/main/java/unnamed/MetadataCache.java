package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * The stream formats remembered per playlist item: a CacheEntry by item id, the map that
 * XtreamUtils.resolveStreamInfo reads. Writers build a new map and hand it to store.
 */
public final class MetadataCache {
    public static final MetadataCache DEFAULT = new MetadataCache(SystemClock.INSTANCE);

    public final Clock clock;
    public volatile Map entries = Collections.emptyMap();

    public MetadataCache(Clock clock) {
        this.clock = clock;
    }

    public synchronized void store(Map map) {
        entries = map;
    }
}
