package unnamed;

/** A MediaTimeline that hands every call on to the timeline it wraps; subclasses adjust the results. */
public abstract class WrappingTimeline extends MediaTimeline {
    public final MediaTimeline timeline;

    protected WrappingTimeline(MediaTimeline timeline) {
        super(timeline.source);
        this.timeline = timeline;
    }

    @Override
    public TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
        return this.timeline.getPeriod(periodIndex, period, setIds);
    }

    @Override
    public TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
        return this.timeline.getWindow(windowIndex, window, defaultPositionProjectionUs);
    }
}
