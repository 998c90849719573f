package unnamed;

import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

/**
 * Media3's DefaultAnalyticsCollector, with its event time and sending open to the app's renderer
 * event relays. A player built with it (ExoPlayer.Builder.setAnalyticsCollector) reports through
 * it as well.
 */
public class AnalyticsDispatcher extends DefaultAnalyticsCollector {
    public AnalyticsDispatcher(Clock clock) {
        super(clock);
    }

    /** The event time of the player's current media period. */
    public final EventTime currentEventTime() {
        return generateCurrentPlayerMediaPeriodEventTime();
    }

    /** Records eventTime for eventFlag and sends event to every AnalyticsListener. */
    public final void sendEvent(EventTime eventTime, int eventFlag, AnalyticsEvent event) {
        super.sendEvent(eventTime, eventFlag, event);
    }
}
