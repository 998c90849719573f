package unnamed;

import androidx.media3.common.Timeline;

/** A timeline of windows and periods read from a Media3 Timeline, in the app's period and window types. */
public class MediaTimeline {
    public final Timeline source;
    private final Timeline.Period scratch = new Timeline.Period();

    public MediaTimeline(Timeline source) {
        this.source = source;
    }

    /** Fills period with the period at periodIndex (ids only when setIds) and returns it. */
    public TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
        Timeline.Period p = this.source.getPeriod(periodIndex, this.scratch, setIds);
        period.set(p.id, p.uid, p.windowIndex, p.durationUs, p.positionInWindowUs, p.isPlaceholder);
        period.adState = new AdState(p.adPlaybackState);
        return period;
    }

    /** Fills window with the window at windowIndex and returns it. */
    public TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
        this.source.getWindow(windowIndex, window.window, defaultPositionProjectionUs);
        window.firstPeriodIndex = window.window.firstPeriodIndex;
        window.lastPeriodIndex = window.window.lastPeriodIndex;
        return window;
    }

    /** Fills window with the window at windowIndex, positions unprojected, and returns it. */
    public TimelineWindow getWindow(int windowIndex, TimelineWindow window) {
        return getWindow(windowIndex, window, 0L);
    }

    public int windowCount() {
        return this.source.getWindowCount();
    }

    /** The index of the period with this uid, or -1 when the timeline has none. */
    public int indexOfPeriod(Object uid) {
        return this.source.getIndexOfPeriod(uid);
    }

    public Object periodUidAt(int periodIndex) {
        return this.source.getUidOfPeriod(periodIndex);
    }
}
