/*
 * Copies where a Media3 analytics event happened into the app's own types: of wraps the event's
 * timeline, keeps its window index and wraps its media period id.
 */
package unnamed;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

/** Where a playback event happened: its timeline, window and media period (null outside one). */
public final class EventTimeInfo {
    public final TimelineData timeline;
    public final int windowIndex;
    public final MediaPeriodKey mediaPeriodKey;

    public EventTimeInfo(TimelineData timeline, int windowIndex, MediaPeriodKey mediaPeriodKey) {
        this.timeline = timeline;
        this.windowIndex = windowIndex;
        this.mediaPeriodKey = mediaPeriodKey;
    }

    /**
     * A null mediaPeriodId stays null rather than being wrapped.
     */
    public static EventTimeInfo of(AnalyticsListener.EventTime eventTime) {
        return new EventTimeInfo(new TimelineData(eventTime.timeline), eventTime.windowIndex,
                eventTime.mediaPeriodId == null ? null : new MediaPeriodKey(eventTime.mediaPeriodId));
    }
}
