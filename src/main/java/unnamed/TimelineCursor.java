/*
 * Tracks the window index and, optionally, the media period of one session, so events can be
 * checked against it and the index can follow timeline changes. resumePosition is the period's
 * sequence number, or -1 when none was given. updateIndexForTimeline overwrites the window and
 * period scratch objects held by the shared SessionTracker.
 */
package unnamed;

/** Window index and media period tracked for one session, updated when the timeline changes. */
public final class TimelineCursor {

  public boolean ended;
  public boolean pendingSeek;
  public final SessionTracker timeline;
  public final String mediaId;
  public int windowIndex;
  public long resumePosition;
  public MediaPeriodKey mediaPeriodId;

  public TimelineCursor(
      SessionTracker timeline,
      String mediaId,
      int windowIndex,
      MediaPeriodKey mediaPeriodId) {
    this.timeline = timeline;
    this.mediaId = mediaId;
    this.windowIndex = windowIndex;
    // The period is stored only when hasGroupIndex() is true, but its sequence number is kept
    // either way.
    this.resumePosition = mediaPeriodId == null ? -1L : mediaPeriodId.sequenceNumber;
    if (mediaPeriodId != null && mediaPeriodId.hasGroupIndex()) {
      this.mediaPeriodId = mediaPeriodId;
    }
  }

  /**
   * Returns false for an event with no period in the same window, or when no sequence is recorded.
   * It also returns false for a sequence not beyond resumePosition when no period is stored, or
   * when the event comes no later than the stored period. That order is by sequence, then timeline
   * position, then group and index in group. Example: stored group 2 index 1 against an event in
   * group 2 index 0 gives false.
   */
  public final boolean shouldSkip(EventTimeInfo eventTime) {
    MediaPeriodKey mediaPeriodId = eventTime.mediaPeriodKey;
    TimelineData timeline = eventTime.timeline;
    if (mediaPeriodId == null) {
      if (this.windowIndex == eventTime.windowIndex) {
        return false;
      }
    } else {
      long position = this.resumePosition;
      if (position == -1L) {
        return false;
      }
      if (mediaPeriodId.sequenceNumber <= position) {
        MediaPeriodKey storedPeriod = this.mediaPeriodId;
        if (storedPeriod == null) {
          return false;
        }
        int storedGroup = storedPeriod.groupIndex;
        int index = timeline.indexOfPeriod(mediaPeriodId.periodUid);
        int index2 = timeline.indexOfPeriod(storedPeriod.periodUid);
        if (mediaPeriodId.sequenceNumber < storedPeriod.sequenceNumber || index < index2) {
          return false;
        }
        if (index <= index2) {
          if (mediaPeriodId.hasGroupIndex()) {
            int group = mediaPeriodId.groupIndex;
            int indexInGroup = mediaPeriodId.indexInGroup;
            if (group <= storedGroup && (group != storedGroup || indexInGroup <= storedPeriod.indexInGroup)) {
              return false;
            }
          } else {
            int nextGroup = mediaPeriodId.nextGroupIndex;
            if (nextGroup != -1 && nextGroup <= storedGroup) {
              return false;
            }
          }
        }
      }
    }
    return true;
  }

  /**
   * Maps the window through the first of its periods that still exists in the new timeline, or
   * gives -1 if none does. An index past the old timeline is kept unless the new timeline is also
   * too short. Returns true only when a window remains and any stored period is still present.
   */
  public final boolean updateIndexForTimeline(TimelineData oldTimeline, TimelineData newTimeline) {
    int i = this.windowIndex;

    if (i < oldTimeline.windowCount()) {
      WindowInfo reusableWindow = this.timeline.window;
      oldTimeline.getWindow(i, reusableWindow);
      int newIndex = -1;
      for (int periodIndex = reusableWindow.firstPeriodIndex; periodIndex <= reusableWindow.lastPeriodIndex; periodIndex++) {
        int newPeriodIndex = newTimeline.indexOfPeriod(oldTimeline.periodUidAt(periodIndex));
        if (newPeriodIndex != -1) {
          newIndex = newTimeline.getPeriod(newPeriodIndex, this.timeline.period, false).windowIndex;
          break;
        }
      }
      i = newIndex;
    } else if (i >= newTimeline.windowCount()) {
      i = -1;
    }
    this.windowIndex = i;

    if (i != -1) {
      MediaPeriodKey storedMediaPeriod = this.mediaPeriodId;
      if (storedMediaPeriod == null || newTimeline.indexOfPeriod(storedMediaPeriod.periodUid) != -1) {
        return true;
      }
    }

    return false;
  }
}
