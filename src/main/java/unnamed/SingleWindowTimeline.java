/*
 * Placeholder timeline of exactly one window and one period for a media item: the window is built
 * here, while period queries go to Media3's PlaceholderTimeline for the same item.
 */
package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MaskingMediaSource;

public final class SingleWindowTimeline extends Timeline {
    public final MediaItem timeline;
    /** The period side: one placeholder period, as Media3's own placeholder timeline gives it. */
    public final MaskingMediaSource.PlaceholderTimeline periods;

    public SingleWindowTimeline(MediaItem trackGroup) {
        this.timeline = trackGroup;
        this.periods = new MaskingMediaSource.PlaceholderTimeline(trackGroup);
    }

    @Override
    public final Window getWindow(int windowIndex, Window window, long positionProjectionUs) {
        // Any index gives the same window. The -9223372036854775807 values equal C.TIME_UNSET,
        // leaving start times and duration unknown; the window is marked dynamic and not seekable,
        // with default position 0 and periods 0 to 0.
        Object uid = Window.SINGLE_WINDOW_UID;
        window.set(uid, this.timeline, null, -9223372036854775807L, -9223372036854775807L, -9223372036854775807L, false, true, null, 0L, -9223372036854775807L, 0, 0, 0L);
        window.isPlaceholder = true;
        return window;
    }

    @Override
    public final int getWindowCount() {
        return 1;
    }

    @Override
    public final int getPeriodCount() {
        return 1;
    }

    @Override
    public final Period getPeriod(int periodIndex, Period period, boolean setIds) {
        return this.periods.getPeriod(periodIndex, period, setIds);
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        return this.periods.getIndexOfPeriod(uid);
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        return this.periods.getUidOfPeriod(periodIndex);
    }
}
