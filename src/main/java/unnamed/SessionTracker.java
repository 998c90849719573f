package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

/**
 * Splits playback into sessions, one per window (and one per ad), each tracked by a TimelineCursor
 * keyed by its session id. Events make the session they belong to; a position jump ends the
 * sessions the new position is past; a timeline change ends the sessions whose window is gone.
 */
public final class SessionTracker {
    // Scratch objects the cursors fill while remapping to a new timeline.
    public final WindowInfo window = new WindowInfo();
    public final TimelinePeriod period = new TimelinePeriod();
    public final LinkedHashMap<String, TimelineCursor> sessions = new LinkedHashMap<>();
    public TimelineData timeline = TimelineData.EMPTY;

    /** The id of the session the event belongs to, made when there is none yet. */
    public synchronized String sessionFor(EventTimeInfo event) {
        // An event outside the known windows belongs to no session.
        if (event.windowIndex >= event.timeline.windowCount() && event.timeline.windowCount() > 0) {
            return null;
        }
        for (TimelineCursor cursor : this.sessions.values()) {
            if (belongs(cursor, event)) {
                return cursor.mediaId;
            }
        }
        String id = UUID.randomUUID().toString();
        this.sessions.put(id, new TimelineCursor(this, id, event.windowIndex, event.mediaPeriodKey));
        return id;
    }

    /** Ends the sessions that the event's position is past; returns their ids, oldest first. */
    public synchronized List<String> onPositionJump(EventTimeInfo event) {
        ArrayList<String> ended = new ArrayList<>();
        Iterator<TimelineCursor> it = this.sessions.values().iterator();
        while (it.hasNext()) {
            TimelineCursor cursor = it.next();
            if (!belongs(cursor, event) && cursor.shouldSkip(event)) {
                cursor.ended = true;
                ended.add(cursor.mediaId);
                it.remove();
            }
        }
        return ended;
    }

    /** Moves the sessions onto the event's timeline; returns the ids of those whose window is gone. */
    public synchronized List<String> onTimelineChanged(EventTimeInfo event) {
        TimelineData previous = this.timeline;
        this.timeline = event.timeline;
        ArrayList<String> ended = new ArrayList<>();
        Iterator<TimelineCursor> it = this.sessions.values().iterator();
        while (it.hasNext()) {
            TimelineCursor cursor = it.next();
            if (!cursor.updateIndexForTimeline(previous, event.timeline)) {
                cursor.ended = true;
                ended.add(cursor.mediaId);
                it.remove();
            }
        }
        return ended;
    }

    private static boolean belongs(TimelineCursor cursor, EventTimeInfo event) {
        MediaPeriodKey key = event.mediaPeriodKey;
        if (key == null) {
            return cursor.windowIndex == event.windowIndex;
        }
        // A session made before its window's sequence number was known takes the first content
        // period seen in its window.
        if (cursor.resumePosition == -1L) {
            if (cursor.windowIndex != event.windowIndex || key.hasGroupIndex()) {
                return false;
            }
            cursor.resumePosition = key.sequenceNumber;
            return true;
        }
        if (key.sequenceNumber != cursor.resumePosition) {
            return false;
        }
        MediaPeriodKey ad = cursor.mediaPeriodId;
        if (ad == null) {
            return !key.hasGroupIndex();
        }
        return key.groupIndex == ad.groupIndex && key.indexInGroup == ad.indexInGroup;
    }
}
