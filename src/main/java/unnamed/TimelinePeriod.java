package unnamed;

import androidx.media3.common.C;

/**
 * One period of a MediaTimeline, as Media3's Timeline.Period: its ids, the window it belongs to,
 * its duration and its offset in that window (both in microseconds).
 */
public final class TimelinePeriod {
    public Object id;
    public Object uid;
    public int windowIndex;
    public long duration = C.TIME_UNSET;
    public long offset;
    public boolean isPlaceholder;
    public AdState adState = AdState.EMPTY;

    /** Sets every field; the ad layout goes back to none. Returns this period. */
    public TimelinePeriod set(Object id, Object uid, int windowIndex, long duration, long offset, boolean isPlaceholder) {
        this.id = id;
        this.uid = uid;
        this.windowIndex = windowIndex;
        this.duration = duration;
        this.offset = offset;
        this.isPlaceholder = isPlaceholder;
        this.adState = AdState.EMPTY;
        return this;
    }
}
