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

    /** The player's report throttle: when each account's failure was last reported, by its key (PlayerStateCollector). */
    public static final MetadataCache instance = new MetadataCache(SystemClock.INSTANCE, new java.util.HashMap());

    public MetadataCache(Clock clock, Map entries) {
        this.clock = clock;
        this.entries = entries;
    }

    public synchronized void store(Map map) {
        entries = map;
    }
}
