package unnamed;

import androidx.media3.exoplayer.dash.manifest.SegmentBase;

/**
 * An element of a DASH SegmentTimeline (Media3's SegmentBase.SegmentTimelineElement, whose
 * fields are package-private): its start time and duration in the timescale.
 */
public final class TimelineEntry {
    public final long startTime;
    public final long duration;

    public TimelineEntry(long startTime, long duration) {
        this.startTime = startTime;
        this.duration = duration;
    }

    public SegmentBase.SegmentTimelineElement toElement() {
        return new SegmentBase.SegmentTimelineElement(startTime, duration);
    }
}
