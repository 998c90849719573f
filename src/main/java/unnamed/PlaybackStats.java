/*
 * Accumulates playback counters that can be combined with merge: byte totals, time, buffer and
 * error counts, a per-event histogram, the smallest latency seen and the largest timestamp. An
 * unset minLatency is NaN and an unset maxTimestamp is -1, so merging lets any real value from the
 * other side win.
 */
package unnamed;

public final class PlaybackStats {
    public long inputBytes;
    public long outputBytes;
    public double totalTime;
    public int bufferCount;
    public int errorCount;
    public long droppedBytes;
    public double minLatency;
    public final int[] histogram;
    public long maxTimestamp;

    public PlaybackStats() {
        double buffered;
        // The histogram gets one slot per PlaybackEvent entry. The merge argument must have at
        // least as many slots, or indexing it throws.
        int stateCount = PlaybackEvent.ENTRIES.size();
        buffered = Double.NaN;
        this.minLatency = buffered;
        this.histogram = new int[stateCount];
        this.maxTimestamp = -1;
    }

    /**
     * Adds the additive fields, keeps the larger timestamp and merges latency while ignoring NaN.
     * Examples: 12.0 with NaN stays 12.0, NaN with 8.0 becomes 8.0, and 12.0 with 8.0 becomes 8.0.
     * The argument is only read, never changed.
     */
    public final void merge(PlaybackStats other) {
        this.inputBytes += other.inputBytes;
        this.outputBytes += other.outputBytes;
        double otherMinLatency = other.minLatency;
        if (!Double.isNaN(otherMinLatency)) {
            if (Double.isNaN(this.minLatency)) this.minLatency = otherMinLatency;
            else    this.minLatency = Math.min(this.minLatency, otherMinLatency);
        }
        this.totalTime += other.totalTime;
        this.bufferCount += other.bufferCount;
        this.errorCount += other.errorCount;
        this.droppedBytes += other.droppedBytes;
        int[] histogram = this.histogram;
        int length = histogram.length;
        for (int i = 0; i < length; i++) {
            histogram[i] += other.histogram[i];
        }
        this.maxTimestamp = Math.max(this.maxTimestamp, other.maxTimestamp);
    }

    public final int getBufferCount() {
        return this.bufferCount;
    }

    public final double getMinLatency() {
        return this.minLatency;
    }

    public final double getTotalTime() {
        return this.totalTime;
    }

    public final long getMaxTimestamp() {
        return this.maxTimestamp;
    }

    public final long getOutputBytes() {
        return this.outputBytes;
    }

    /**
     * Returns the internal array itself, so any change the caller makes alters these stats.
     */
    public final int[] getHistogram() {
        return this.histogram;
    }

    public final long getDroppedBytes() {
        return this.droppedBytes;
    }

    public final int getErrorCount() {
        return this.errorCount;
    }

    public final void setDroppedBytes(long droppedBytes) {
        this.droppedBytes = droppedBytes;
    }

    public final void setErrorCount(int errorCount) {
        this.errorCount = errorCount;
    }
}
