/*
 * Holds many playback statistics fields; stop and windowAt work on a rebuffer interval and a list
 * of time windows. stop closes an open rebuffer interval and adds its length to rebufferMs, to the
 * window where the interval began and to the current quality span. windowAt maps a time to one of
 * at most 60 windows counted from windowStartMs. It creates empty windows up to that slot, and
 * when a time falls past the 60th window it merges neighbouring windows in pairs and doubles their
 * width.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class RollingTimeBuckets {

    public final nj1 clock;
    public final ArrayList qualityChanges = new ArrayList();
    public boolean active;
    public long frameCount;
    public Long peakValue;
    public QualityEvent currentQuality;
    public long rebufferMs;
    public final ArrayList reconnects = new ArrayList();
    public long elapsed;
    public long windowStart;
    public long lastRebufferAtMs;
    public long windowEnd;
    public String label = "";
    public boolean enabled = true;
    public String name = "";
    public double firstBufferSeconds = Double.NaN;
    public final ArrayList pending = new ArrayList();
    public Long resetTime;
    public final ArrayList windows = new ArrayList();
    public Integer minBucket;
    public int maxIndex;
    public Long timeToFirstFrameMs;
    public Long minValue;
    public String tag;
    public int bucketCount;
    public double scale;
    public int count;
    /**
     * Width of one window in milliseconds; it starts at one minute and doubles each time windowAt
     * merges windows.
     */
    public long windowMs = 60000;
    public int rebufferCount;
    public long windowStartMs;
    public Long lastBucket;
    public Long firstSeen;
    public Integer maxBucket;
    public Long lastSeen;
    public int errorCount;
    public int sampleCount;
    public Double averageValue;
    // The session as PlaybackController2.openSession sets it and reportStats reads it.
    public String engine;
    public boolean live;
    public String profileName;
    public Long bufferBudget;
    public long startedAtMs;
    public double bufferLevelSum;
    public int bufferLevelSamples;
    public Long lastSeekMs;
    public int droppedFrames;
    public final ArrayList errorCodes = new ArrayList();
    public Long indicatedBitrate;
    public String videoCodec;
    public Integer videoWidth;
    public Integer videoHeight;
    public Long declaredBitrate;
    public long bytesAtStart;
    public long bytesNow;
    public long transferMs;
    public Long lastEventAtMs;
    public Long seekStartedAtMs;
    public Long bufferingStartedAtMs;
    // (time ms, bytes read) pairs, oldest first
    public final ArrayDeque byteSamples = new ArrayDeque();
    public int slowLinkEvents;
    public int reconnectsHelped;
    public int reconnectsFailed;
    public boolean gaveUp;

    public RollingTimeBuckets(nj1 clock) {
        this.clock = clock;
    }

    public final void stop() {
        // A lastRebufferAtMs of 0 means no interval is running, so stop() without a prior start changes
        // nothing.
        if (this.lastRebufferAtMs == 0L) {
            return;
        }

        // elapsedMs is clock.b() as a long minus the interval start. The whole interval is charged
        // to the window that holds its start, even if it runs into later windows.
        long elapsedMs = ((Number) this.clock.b()).longValue() - this.lastRebufferAtMs;
        this.rebufferMs += elapsedMs;
        PlaybackStats bucket = this.windowAt(this.lastRebufferAtMs);
        bucket.setDroppedBytes(bucket.getDroppedBytes() + elapsedMs);
        QualityEvent span = this.currentQuality;
        if (span != null) {
            span.addElapsed(elapsedMs);
        }

        // Clearing currentQuality and lastRebufferAtMs ends the interval, so a second stop does
        // nothing.
        this.currentQuality = null;
        this.lastRebufferAtMs = 0L;
    }

    public final PlaybackStats windowAt(long time) {
        long offset = time - this.windowStartMs;
        // Times before windowStartMs are clamped into the first window.
        if (offset < 0L) {
            offset = 0L;
        }

        while (true) {
            long slot = offset / this.windowMs;
            if (slot < 60L) {
                int slotIndex = (int) slot;
                ArrayList bucketList = this.windows;

                // Missing windows up to the slot are filled with empty PlaybackStats, so the list
                // index always equals the slot number.
                while (bucketList.size() <= slotIndex) {
                    bucketList.add(new PlaybackStats());
                }

                Object bucket = bucketList.get(slotIndex);
                return (PlaybackStats) bucket;
            }

            // Too many buckets: merge neighbouring pairs and double the bucket width
            ArrayList bucketList = this.windows;
            // Each pair is merged into its first element in place, and an odd last window is kept
            // as it is. Example: with windowMs 60000, a time 3,600,000 ms after windowStartMs
            // gives slot 60, so 60 windows become 30 and windowMs becomes 120000; on the next pass
            // the same time falls in slot 30.
            List pairs = ListUtils.chunked(bucketList, 2);
            Iterable pairIterable = pairs;
            Collection merged = new ArrayList(jd0.G0(pairIterable, 10));
            Iterator iterator = pairIterable.iterator();

            while (iterator.hasNext()) {
                List pair = (List) iterator.next();
                PlaybackStats first = (PlaybackStats) pair.get(0);
                PlaybackStats second = (PlaybackStats) ListUtils.getOrNull(1, pair);
                if (second != null) {
                    first.merge(second);
                }

                merged.add(first);
            }

            bucketList.clear();
            bucketList.addAll(merged);
            // Each pass roughly halves the slot number, so the loop ends once the slot drops below
            // 60.
            this.windowMs *= 2L;
        }
    }
}
