package unnamed;

import androidx.media3.common.Timeline;

/**
 * One window of a MediaTimeline, filled from Media3's Timeline.Window, with the range of period
 * indexes it spans.
 */
public class TimelineWindow {
    public final Timeline.Window window = new Timeline.Window();
    public int firstPeriodIndex;
    public int lastPeriodIndex;

    /** Whether the window is a live stream. */
    public boolean isLive() {
        return this.window.isLive();
    }
}
