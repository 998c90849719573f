package unnamed;

/**
 * This posts one analytics event through the holder's player. The variant alone chooses the event
 * id and its event lambda.
 */
public final class DispatchRunnable implements Runnable {
    public final byte variant;
    public final ListenerHolder holder;

    /**
     * count and timeMs are not stored; run only uses the holder.
     */
    public DispatchRunnable(int count, long timeMs, ListenerHolder holder) {
        this.variant = 2;
        this.holder = holder;
    }

    /**
     * format and evaluation are not stored; this constructor always means variant 5.
     */
    public DispatchRunnable(ListenerHolder holder, TrackFormat format, ReuseEvaluation evaluation) {
        this.variant = 5;
        this.holder = holder;
    }

    /**
     * value is not stored; the caller chooses the variant.
     */
    public DispatchRunnable(ListenerHolder holder, Object value, byte variant) {
        this.variant = variant;
        this.holder = holder;
    }

    /**
     * label and both times are not stored.
     */
    public DispatchRunnable(ListenerHolder holder, String label, long firstTimeMs, long secondTimeMs) {
        this.variant = 0;
        this.holder = holder;
    }

    @Override
    public final void run() {
        byte b = this.variant;
        ListenerHolder listenerHolder = this.holder;
        switch (b) {
            case 0:
                VideoSurfaceListener videoSurfaceListener = listenerHolder.surfaceListener;
                String str = Ints.value;
                AnalyticsCollector collector = videoSurfaceListener.videoPlayer.analytics;
                collector.sendEvent(collector.currentEventTime(), 1016, new EventLambda((byte) 16));
                return;
            case 1:
                VideoSurfaceListener videoSurfaceListener2 = listenerHolder.surfaceListener;
                String str2 = Ints.value;
                AnalyticsCollector collector2 = videoSurfaceListener2.videoPlayer.analytics;
                collector2.sendEvent(collector2.currentEventTime(), 1019, new EventLambda((byte) 7));
                return;
            case 2:
                VideoSurfaceListener videoSurfaceListener3 = listenerHolder.surfaceListener;
                String str3 = Ints.value;
                AnalyticsCollector collector3 = videoSurfaceListener3.videoPlayer.analytics;
                // Only this variant stamps the event with the reading period's time instead of the
                // current event time.
                collector3.sendEvent(collector3.eventTimeFor((MediaPeriodKey) collector3.periodTracker.readingPeriod), 1021,
                        new EventLambda((byte) 8));
                return;
            case 3:
                VideoSurfaceListener videoSurfaceListener4 = listenerHolder.surfaceListener;
                String str4 = Ints.value;
                AnalyticsCollector collector4 = videoSurfaceListener4.videoPlayer.analytics;
                collector4.sendEvent(collector4.currentEventTime(), 1030, new EventLambda((byte) 6));
                return;
            case 4:
                VideoSurfaceListener videoSurfaceListener5 = listenerHolder.surfaceListener;
                String str5 = Ints.value;
                AnalyticsCollector collector5 = videoSurfaceListener5.videoPlayer.analytics;
                collector5.sendEvent(collector5.currentEventTime(), 1015, new EventLambda((byte) 14));
                return;
            // This covers variant 5 and any other value not listed above.
            default:
                VideoSurfaceListener videoSurfaceListener6 = listenerHolder.surfaceListener;
                String str6 = Ints.value;
                AnalyticsCollector collector6 = videoSurfaceListener6.videoPlayer.analytics;
                collector6.sendEvent(collector6.currentEventTime(), 1017, new EventLambda((byte) 10));
                return;
        }
    }
}
