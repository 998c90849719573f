package unnamed;

import androidx.media3.common.Timeline;

/** The timeline an analytics event refers to: a MediaTimeline under the name the callers use. */
public final class TimelineData extends MediaTimeline {
    /** The timeline with no windows. */
    public static final TimelineData EMPTY = new TimelineData(Timeline.EMPTY);

    public TimelineData(Timeline source) {
        super(source);
    }
}
