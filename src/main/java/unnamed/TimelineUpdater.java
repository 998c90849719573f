package unnamed;

import android.util.Pair;

import androidx.media3.common.Timeline;
import androidx.media3.common.util.HandlerWrapper;
import androidx.media3.exoplayer.source.MediaSource;

public final class TimelineUpdater {
    public final byte kind;
    public final Object data;

    public TimelineUpdater(Object data, byte kind) {
        this.kind = kind;
        this.data = data;
    }

    /**
     * Kind 0 rebuilds the media source's timeline from resolved and may redirect the child period.
     * Other kinds update the override params of node.listener.handler.
     */
    public final void apply(Timeline resolved) {
        switch (kind) {
            case 0: {
                MaskingState mediaSource = (MaskingState) data;

                Timeline.Period tempPeriod = mediaSource.period;
                Timeline.Window tempWindow = mediaSource.window;

                MediaSource.MediaPeriodId pcRedirectTo = null;

                // Once isPrepared is set, a new timeline keeps the earlier ids fixedUid and replacementUid. Only the pending
                // seek is reapplied.
                if (mediaSource.isPrepared) {
                    us2 oldTimeline = mediaSource.timeline;
                    mediaSource.timeline = new us2(resolved, oldTimeline.fixedUid, oldTimeline.replacementUid);
                    ChildPeriod pc = mediaSource.unpreparedPeriod;
                    if (pc != null) {
                        mediaSource.setPreparePositionOverride(pc.pendingSeekUs);
                    }
                } else if (resolved.isEmpty()) {
                    // Before hasRealTimeline is set, the placeholders Timeline.Window.SINGLE_WINDOW_UID and us2.PLACEHOLDER_UID stand in for the window
                    // and period ids.
                    if (mediaSource.hasRealTimeline) {
                        us2 oldTimeline = mediaSource.timeline;
                        mediaSource.timeline = new us2(resolved, oldTimeline.fixedUid, oldTimeline.replacementUid);
                    } else {
                        mediaSource.timeline = new us2(resolved, Timeline.Window.SINGLE_WINDOW_UID, us2.PLACEHOLDER_UID);
                    }
                } else {
                    // Starts from the default position of window 0 in the new timeline.
                    resolved.getWindow(0, tempWindow);
                    long defaultPositionUs = tempWindow.defaultPositionUs;
                    Object windowUid = tempWindow.uid;

                    ChildPeriod pc = mediaSource.unpreparedPeriod;
                    long newDefaultPositionUs = defaultPositionUs;

                    if (pc != null) {
                        long periodPositionUs = pc.startPositionUs;
                        mediaSource.timeline.getPeriodByUid(pc.mediaPeriodId.periodUid, tempPeriod);
                        periodPositionUs = periodPositionUs + tempPeriod.positionInWindowUs;
                        // tempWindow now holds window 0 of the old timeline. A start position
                        // equal to its default position means no seek was requested, so the new
                        // default is kept.
                        mediaSource.timeline.getWindow(0, tempWindow, 0L);
                        if (periodPositionUs == tempWindow.defaultPositionUs) {
                            newDefaultPositionUs = defaultPositionUs;
                        } else {
                            newDefaultPositionUs = periodPositionUs;
                        }
                    }

                    // Maps the chosen position to a period uid and an offset within the new
                    // timeline.
                    Pair periodPosition = resolved.getPeriodPositionUs(tempWindow, tempPeriod, 0, newDefaultPositionUs);
                    Object periodUid = periodPosition.first;
                    long positionUs = ((Long)periodPosition.second).longValue();

                    if (mediaSource.hasRealTimeline) {
                        us2 oldTimeline = mediaSource.timeline;
                        mediaSource.timeline = new us2(resolved, oldTimeline.fixedUid, oldTimeline.replacementUid);
                    } else {
                        mediaSource.timeline = new us2(resolved, windowUid, periodUid);
                    }

                    pc = mediaSource.unpreparedPeriod;
                    // Redirects only when setPreparePositionOverride accepts the new position.
                    if (pc != null && mediaSource.setPreparePositionOverride(positionUs)) {
                        MediaSource.MediaPeriodId oldKey = pc.mediaPeriodId;
                        Object uidChain = oldKey.periodUid;

                        // Swaps the us2.PLACEHOLDER_UID placeholder for the real period uid once one is known.
                        if (mediaSource.timeline.replacementUid != null && uidChain.equals(us2.PLACEHOLDER_UID)) {
                            uidChain = mediaSource.timeline.replacementUid;
                        }

                        pcRedirectTo = oldKey.copyWithPeriodUid(uidChain);
                    }
                }

                // Both flags are set before publishing, so later calls take the isPrepared branch.
                mediaSource.hasRealTimeline = true;
                mediaSource.isPrepared = true;
                Timeline timelineToSend = mediaSource.timeline;

                mediaSource.refreshSourceInfo(timelineToSend);

                // The period is recreated only after the new timeline has been sent. pcRedirectTo
                // is set only when unpreparedPeriod was non-null.
                if (pcRedirectTo != null) {
                    ChildPeriod pc = mediaSource.unpreparedPeriod;
                    pc.getClass();
                    pc.createPeriod(pcRedirectTo);
                }
                return;
            }
            default: {
                SourceListNode node = (SourceListNode) data;
                HandlerWrapper overrideParams = node.listener.handler;
                overrideParams.removeMessages(2);
                overrideParams.sendEmptyMessage(22);
                return;
            }
        }
    }
}
