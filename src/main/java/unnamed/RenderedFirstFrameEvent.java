/*
 * Holds one rendered-first-frame callback's arguments so that invoke can later pass them to a
 * listener's onRenderedFirstFrame.
 */
package unnamed;

import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime;

/**
 * The first frame after a surface change was rendered to output.
 */
public final class RenderedFirstFrameEvent implements AnalyticsEvent {
    public final EventTime eventTime;
    public final Object output;
    public final long renderTimeMs;

    public RenderedFirstFrameEvent(EventTime eventTime, Object output, long renderTimeMs) {
        this.eventTime = eventTime;
        this.output = output;
        this.renderTimeMs = renderTimeMs;
    }

    @Override
    public void invoke(AnalyticsListener listener) {
        // Each call passes the same stored values, so one event can reach several listeners.
        listener.onRenderedFirstFrame(eventTime, output, renderTimeMs);
    }
}
