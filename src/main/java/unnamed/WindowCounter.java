/*
 * Tracks one stream's running total and how much of it has been acknowledged, guarded by the
 * counter's own lock.
 */
package unnamed;

public final class WindowCounter {
    public long total;
    public long acknowledged;
    public final int streamId;

    public WindowCounter(int streamId) {
        this.streamId = streamId;
    }

    // Bits 1 and 2 of defaults zero the corresponding delta
    public static void addAndCheck$default(WindowCounter windowCounter, long totalDelta, long acknowledgedDelta, int defaults) {
        if ((defaults & 1) != 0) {
            totalDelta = 0L;
        }
        if ((defaults & 2) != 0) {
            acknowledgedDelta = 0L;
        }
        // Both deltas must be non-negative, and acknowledged may not exceed total; both sums are
        // stored before the last check runs. Total 100 and acknowledged 40 with deltas 50 and 60
        // give 150 and 100, leaving 50 unacknowledged.
        synchronized (windowCounter) {
            if (totalDelta < 0L) {
                throw new IllegalStateException("Check failed.");
            }
            if (acknowledgedDelta < 0L) {
                throw new IllegalStateException("Check failed.");
            }
            long newTotal = windowCounter.total += totalDelta;
            if ((windowCounter.acknowledged += acknowledgedDelta) > newTotal) {
                throw new IllegalStateException("Check failed.");
            }
        }
    }

    public final synchronized long getUnacknowledged() {
        return this.total - this.acknowledged;
    }

    @Override
    public final String toString() {
        return "WindowCounter(streamId=" + streamId + ", total=" + total + ", acknowledged=" + acknowledged + ", unacknowledged=" + getUnacknowledged() + ")";
    }
}
