/*
 * Sends one analytics event when run as a Runnable. The variant byte, fixed by the constructor
 * that was used, selects the event code and the event lambda. run sends them through the relay's
 * listener, that listener's video player and the player's analytics collector. Only the holder and
 * the variant are kept, and run looks up the collector each time, so the event reflects the player
 * as it is when the task runs, not when it was built.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.DecoderReuseEvaluation;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run: 0, 1, 2, 3 and 4 have their own cases. Any other value, including
     * the 5 set by the Format constructor, takes the default branch.
     */
    public final byte variant;
    public final PlaybackEventRelay holder;

    /**
     * This overload always yields variant 2, whose event is timed against the reading period
     * instead of the current event time.
     */
    public DispatchRunnable(int count, long timeMs, PlaybackEventRelay holder) {
        this.variant = 2;
        this.holder = holder;
    }

    public DispatchRunnable(PlaybackEventRelay holder, Format format, DecoderReuseEvaluation evaluation) {
        this.variant = 5;
        this.holder = holder;
    }

    /**
     * This is the only constructor that takes the variant from its caller, so it alone can produce
     * variants 1, 3 and 4 or values outside the handled range.
     */
    public DispatchRunnable(PlaybackEventRelay holder, Object value, byte variant) {
        this.variant = variant;
        this.holder = holder;
    }

    public DispatchRunnable(PlaybackEventRelay holder, String label, long firstTimeMs, long secondTimeMs) {
        this.variant = 0;
        this.holder = holder;
    }

    @Override
    public final void run() {
        byte b = this.variant;
        PlaybackEventRelay listenerHolder = this.holder;
        switch (b) {
            case 0:
                VideoSurfaceListener videoSurfaceListener = listenerHolder.listener;
                String str = Ints.TAG;
                AnalyticsDispatcher collector = videoSurfaceListener.videoPlayer.analyticsCollector;
                collector.sendEvent(collector.currentEventTime(), 1016, new EventLambda((byte) 16));
                return;
            case 1:
                VideoSurfaceListener videoSurfaceListener2 = listenerHolder.listener;
                String str2 = Ints.TAG;
                AnalyticsDispatcher collector2 = videoSurfaceListener2.videoPlayer.analyticsCollector;
                collector2.sendEvent(collector2.currentEventTime(), 1019, new EventLambda((byte) 7));
                return;
            case 2:
                VideoSurfaceListener videoSurfaceListener3 = listenerHolder.listener;
                String str3 = Ints.TAG;
                AnalyticsDispatcher collector3 = videoSurfaceListener3.videoPlayer.analyticsCollector;
                // Unlike the other branches, this one takes its timestamp from eventTimeFor,
                // applied to the period tracker's reading period cast to MediaPeriodKey.
                collector3.sendEvent(collector3.eventTimeFor((MediaPeriodKey) collector3.periodTracker.readingPeriod), 1021,
                        new EventLambda((byte) 8));
                return;
            case 3:
                VideoSurfaceListener videoSurfaceListener4 = listenerHolder.listener;
                String str4 = Ints.TAG;
                AnalyticsDispatcher collector4 = videoSurfaceListener4.videoPlayer.analyticsCollector;
                collector4.sendEvent(collector4.currentEventTime(), 1030, new EventLambda((byte) 6));
                return;
            case 4:
                VideoSurfaceListener videoSurfaceListener5 = listenerHolder.listener;
                String str5 = Ints.TAG;
                AnalyticsDispatcher collector5 = videoSurfaceListener5.videoPlayer.analyticsCollector;
                collector5.sendEvent(collector5.currentEventTime(), 1015, new EventLambda((byte) 14));
                return;
            default:
                VideoSurfaceListener videoSurfaceListener6 = listenerHolder.listener;
                String str6 = Ints.TAG;
                AnalyticsDispatcher collector6 = videoSurfaceListener6.videoPlayer.analyticsCollector;
                collector6.sendEvent(collector6.currentEventTime(), 1017, new EventLambda((byte) 10));
                return;
        }
    }
}
