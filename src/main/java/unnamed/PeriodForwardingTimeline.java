package unnamed;

/**
 * A {@link WrappingTimeline} that adjusts each period it returns using the period's window.
 */
public final class PeriodForwardingTimeline extends WrappingTimeline {

  public final TimelineWindow window;

  /**
   * Creates an instance with the given timeline.
   *
   * @param timeline The timeline to wrap.
   */
  public PeriodForwardingTimeline(MediaTimeline timeline) {
    super(timeline);
    // One window instance is reused as scratch space by every getPeriod call.
    window = new TimelineWindow();
  }

  @Override
  public final TimelinePeriod getPeriod(
          int periodIndex, TimelinePeriod period, boolean setIds) {
    MediaTimeline timeline = this.timeline;
    TimelinePeriod superPeriod = timeline.getPeriod(periodIndex, period, setIds);
    // For a live window, the period is reset from the fields of the period argument with the final
    // flag set to true. Any other period is marked as a placeholder.
    if (timeline.getWindow(superPeriod.windowIndex, window, 0L).isLive()) {
      AdState adState = AdState.EMPTY;
      superPeriod.set(period.id, period.uid, period.windowIndex, period.duration, period.offset,
              true);
    } else {
      superPeriod.isPlaceholder = true;
    }
    return superPeriod;
  }
}
