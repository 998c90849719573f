package unnamed;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

/**
 * Media3's analytics events for a PlaybackController2 player: dropped frames and the transfer
 * figures behind the session's throughput (bytes, transfer time, the bandwidth estimate), per
 * session and per metrics window. Nothing is recorded while the metrics are inactive.
 */
public final class PlaybackAnalyticsListener implements AnalyticsListener {
    public final PlaybackController2 controller;

    public PlaybackAnalyticsListener(PlaybackController2 controller) {
        this.controller = controller;
    }

    @Override
    public void onDroppedVideoFrames(EventTime eventTime, int droppedFrames, long elapsedMs) {
        RollingTimeBuckets metrics = controller.metrics;
        synchronized (metrics) {
            if (metrics.active && droppedFrames > 0) {
                metrics.droppedFrames += droppedFrames;
            }
        }
    }

    /**
     * Each estimate covers the loads finished since the last one: their time and bytes are added
     * to the session and to the window they end in, and the estimate becomes the indicated
     * bitrate.
     */
    @Override
    public void onBandwidthEstimate(EventTime eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) {
        RollingTimeBuckets metrics = controller.metrics;
        synchronized (metrics) {
            if (!metrics.active) {
                return;
            }
            long loadMs = Math.max(0, totalLoadTimeMs);
            long bytes = Math.max(0L, totalBytesLoaded);
            metrics.transferMs += loadMs;
            // bytes read by every source of the controller, counted by its transfer listener
            metrics.bytesNow = Math.max(metrics.bytesAtStart, controller.bytesRead.get());
            if (bitrateEstimate > 0L) {
                metrics.indicatedBitrate = bitrateEstimate;
            }
            PlaybackStats window = metrics.windowAt(((Number) metrics.clock.b()).longValue());
            window.inputBytes += bytes;
            window.outputBytes += loadMs;
        }
    }
}
