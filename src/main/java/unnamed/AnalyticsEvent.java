package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

/**
 * One analytics event as Media3's ListenerSet sends it to each AnalyticsListener.
 */
public interface AnalyticsEvent extends ListenerSet.Event<AnalyticsListener> {
}
