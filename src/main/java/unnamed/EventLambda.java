package unnamed;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

/**
 * A video renderer event as the player's renderer relay (DispatchRunnable) sends it to the
 * AnalyticsListeners, chosen by kind: 16 decoder initialized, 7 decoder released, 8 frame
 * processing offset, 6 codec error, 14 enabled, 10 input format changed. The relay keeps none of
 * the event's values (name, times, counts, format, error), so the event reaches the listeners as
 * its flag in their onEvents alone; its own callback has nothing to carry.
 */
public final class EventLambda implements AnalyticsEvent {
    public final byte kind;

    public EventLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public void invoke(AnalyticsListener listener) {
    }
}
