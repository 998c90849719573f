/*
 * Holds the settings for one playback request as immutable fields.
 */
package unnamed;

import java.util.List;

public final class PlaybackOptions {
    public final List entries;
    public final VodItem sourceFilter;
    public final VodItem sinkFilter;
    public final ChannelInfo codec;
    public final FormatHint formatHint;
    public final Integer maxRetries;
    public final Interval scheduler;
    public final int priority;
    public final long timeoutMillis;
    public final pj1 loader;
    public final pj1 fallbackLoader;
    public final pj1 decoder;

    /**
     * Each set bit of defaults replaces its argument with a fixed default. 16 sets entries to
     * j41.j, 32, 64, 128, 256, 512 and 1024 null the next six arguments in order, 2048 sets
     * priority to 0, and 16384 swaps the backup loader for a DispatchFunction. For example, 528
     * (16 + 512) gives j41.j entries and a null maxRetries. timeout, primaryLoader and itemDecoder
     * are always kept as passed.
     */
    public PlaybackOptions(ContentCategory contentCategory, List list, VodItem sourceItem, VodItem sinkItem, ChannelInfo channelInfo, FormatHint hint, Integer retries, Interval interval, int order, long timeout, pj1 primaryLoader, pj1 backupLoader, pj1 itemDecoder, int defaults) {
        if ((defaults & 16) != 0) {
            list = j41.j;
        }
        // The backup loader is resolved into a local so the final field is assigned only once,
        // below.
        pj1 resolvedBackupLoader = (defaults & 16384) != 0 ? new DispatchFunction((byte) 23) : backupLoader;
        if ((defaults & 32) != 0) {
            sourceItem = null;
        }
        if ((defaults & 64) != 0) {
            sinkItem = null;
        }
        if ((defaults & 128) != 0) {
            channelInfo = null;
        }
        if ((defaults & 256) != 0) {
            hint = null;
        }
        if ((defaults & 512) != 0) {
            retries = null;
        }
        if ((defaults & 1024) != 0) {
            interval = null;
        }
        if ((defaults & 2048) != 0) {
            order = 0;
        }
        this.entries = list;
        this.sourceFilter = sourceItem;
        this.sinkFilter = sinkItem;
        this.codec = channelInfo;
        this.formatHint = hint;
        this.maxRetries = retries;
        this.scheduler = interval;
        this.priority = order;
        this.timeoutMillis = timeout;
        this.loader = primaryLoader;
        this.fallbackLoader = resolvedBackupLoader;
        this.decoder = itemDecoder;
    }
}
