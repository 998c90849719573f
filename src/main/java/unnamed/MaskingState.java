package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Consumer;

/**
 * The state of a masking media source that its child's timeline refresh (TimelineUpdater kind 0)
 * reads and writes; Media3's MaskingMediaSource keeps it private. refreshSourceInfo hands the
 * new timeline to the source that publishes it.
 */
public final class MaskingState {
    public final Timeline.Window window = new Timeline.Window();
    public final Timeline.Period period = new Timeline.Period();
    public final Consumer<Timeline> publisher;
    public us2 timeline;
    public ChildPeriod unpreparedPeriod;
    public boolean isPrepared;
    public boolean hasRealTimeline;

    public MaskingState(us2 timeline, Consumer<Timeline> publisher) {
        this.timeline = timeline;
        this.publisher = publisher;
    }

    public void refreshSourceInfo(Timeline newTimeline) {
        publisher.accept(newTimeline);
    }

    /**
     * Moves the unprepared period's start to positionUs, kept inside its period; false when the
     * timeline does not hold that period (as MaskingMediaSource does).
     */
    public boolean setPreparePositionOverride(long positionUs) {
        ChildPeriod maskingPeriod = this.unpreparedPeriod;
        int periodIndex = timeline.getIndexOfPeriod(maskingPeriod.mediaPeriodId.periodUid);
        if (periodIndex == C.INDEX_UNSET) {
            return false;
        }
        long periodDurationUs = timeline.getPeriod(periodIndex, period).durationUs;
        if (periodDurationUs != C.TIME_UNSET && positionUs >= periodDurationUs) {
            positionUs = Math.max(0, periodDurationUs - 1);
        }
        maskingPeriod.pendingSeekUs = positionUs;
        return true;
    }
}
