package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Accumulates elapsed time into at most 60 buckets counted from origin. When a time falls past the
 * last bucket, neighbouring buckets merge in pairs and bucketWidthMs doubles, so the total span
 * grows while the bucket count stays bounded.
 */
public final class RollingTimeBuckets {

    public final StatsCollector stats = new StatsCollector();
    public final ValueSupplier clock;
    public final ArrayList listeners = new ArrayList();
    public boolean active;
    public long frameCount;
    public Long peakValue;
    public TimedSpan activeSpan;
    public long totalDuration;
    public final ArrayList events = new ArrayList();
    public long elapsed;
    public long windowStart;
    public long startTime;
    public long windowEnd;
    public String label = "";
    public boolean enabled = true;
    public String name = "";
    public double lastValue = Double.NaN;
    public final ArrayList pending = new ArrayList();
    public Long resetTime;
    public final ArrayList buckets = new ArrayList();
    public Integer minBucket;
    public int maxIndex;
    public Long maxValue;
    public Long minValue;
    public String tag;
    public int bucketCount;
    public double scale;
    public int count;
    public long bucketWidthMs = 60000;
    public int index;
    public long origin;
    public Long lastBucket;
    public boolean paused;
    public Long firstSeen;
    public Integer maxBucket;
    public Long lastSeen;
    public int errorCount;
    public int sampleCount;
    public Double averageValue;

    public RollingTimeBuckets(ValueSupplier clock) {
        this.clock = clock;
    }

    public final void stop() {
        // A startTime of 0 means no interval is running, so stop() without a prior start changes
        // nothing.
        if (this.startTime == 0L) {
            return;
        }

        long elapsedMs = ((Number) this.clock.get()).longValue() - this.startTime;
        this.totalDuration += elapsedMs;
        // The whole interval is credited to the bucket containing its start, even if it runs into
        // later buckets.
        PlaybackStats bucket = this.bucketFor(this.startTime);
        bucket.setDroppedBytes(bucket.getDroppedBytes() + elapsedMs);
        TimedSpan span = this.activeSpan;
        if (span != null) {
            span.addElapsed(elapsedMs);
        }

        this.activeSpan = null;
        this.startTime = 0L;
    }

    public final PlaybackStats bucketFor(long time) {
        long offset = time - this.origin;
        // Times before origin are clamped into the first bucket.
        if (offset < 0L) {
            offset = 0L;
        }

        while (true) {
            long slot = offset / this.bucketWidthMs;
            // Example: at width 60000, an offset of 3,600,000 gives slot 60. One merge makes the
            // width 120000 and the slot 30. The loop repeats until the slot is below 60.
            if (slot < 60L) {
                int slotIndex = (int) slot;
                ArrayList bucketList = this.buckets;

                // Buckets are created lazily, and every slot up to slotIndex is filled so that
                // get() cannot go out of range.
                while (bucketList.size() <= slotIndex) {
                    bucketList.add(new PlaybackStats());
                }

                Object bucket = bucketList.get(slotIndex);
                return (PlaybackStats) bucket;
            }

            // Too many buckets: merge neighbouring pairs and double the bucket width
            ArrayList bucketList = this.buckets;
            List pairs = ListUtils.chunked(bucketList, 2);
            Iterable pairIterable = pairs;
            Collection merged = new ArrayList(IterableUtils.collectionSizeOrDefault(pairIterable, 10));
            Iterator iterator = pairIterable.iterator();

            while (iterator.hasNext()) {
                List pair = (List) iterator.next();
                PlaybackStats first = (PlaybackStats) pair.get(0);
                PlaybackStats second = (PlaybackStats) ListUtils.getOrNull(1, pair);
                // With an odd bucket count, the last bucket has no partner and is kept as it is.
                if (second != null) {
                    first.merge(second);
                }

                merged.add(first);
            }

            bucketList.clear();
            bucketList.addAll(merged);
            this.bucketWidthMs *= 2L;
        }
    }
}
