package unnamed;

import android.os.Looper;

import androidx.media3.common.C;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

/**
 * Media3's DefaultAnalyticsCollector, with its event time and sending open to the app's renderer
 * event relays. A player built with it (ExoPlayer.Builder.setAnalyticsCollector) reports through
 * it as well.
 */
public class AnalyticsDispatcher extends DefaultAnalyticsCollector {
    /**
     * The media periods as the relays read them. Media3 keeps its queue tracker private (its
     * updateMediaPeriodQueueInfo is final), so no reading period is known here and the events
     * stamped for it take the current period's time, as Media3 does for an unknown period.
     */
    public final PeriodTracker periodTracker = new PeriodTracker();
    private Player player;

    /** The player's period that renderers read (a MediaPeriodKey), or null when unknown. */
    public static final class PeriodTracker {
        public Object readingPeriod;
    }

    public AnalyticsDispatcher(Clock clock) {
        super(clock);
    }

    /** The event time of the player's current media period. */
    public final EventTime currentEventTime() {
        return generateCurrentPlayerMediaPeriodEventTime();
    }

    /** Records eventTime for eventFlag and sends event to every AnalyticsListener. */
    public final void sendEvent(EventTime eventTime, int eventFlag, AnalyticsEvent event) {
        super.sendEvent(eventTime, eventFlag, event);
    }

    @Override
    public void setPlayer(Player player, Looper looper) {
        super.setPlayer(player, looper);
        this.player = player;
    }

    /**
     * The event time of period (a MediaPeriodKey) in the player's timeline; a period that is
     * unknown, or not in the timeline, takes the current period's.
     */
    public final EventTime eventTimeFor(MediaPeriodKey period) {
        Player player = this.player;
        if (period == null || player == null) {
            return currentEventTime();
        }
        Timeline timeline = player.getCurrentTimeline();
        int periodIndex = timeline.getIndexOfPeriod(period.periodUid);
        if (periodIndex == C.INDEX_UNSET) {
            return currentEventTime();
        }
        int windowIndex = timeline.getPeriod(periodIndex, new Timeline.Period()).windowIndex;
        MediaSource.MediaPeriodId id = period.hasGroupIndex()
                ? new MediaSource.MediaPeriodId(period.periodUid, period.groupIndex, period.indexInGroup, period.sequenceNumber)
                : new MediaSource.MediaPeriodId(period.periodUid, period.sequenceNumber, period.nextGroupIndex);
        return generateEventTime(timeline, windowIndex, id);
    }
}
