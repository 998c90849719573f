/*
 * Serves subtitle cues from timed entries. The constructor sorts the entries by start time and
 * gathers their distinct start and end times into a sorted array. The event-time methods read and
 * search that array, while getCues scans the sorted entries for those active at a given time.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.text.Cue;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.text.CuesWithTiming;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * A subtitle made of parsed CuesWithTiming entries. Its event times are the entries' start and end
 * times; at a given time the cues of every entry that has started and not yet ended show, in
 * start order.
 */
public final class ByteArrayResult implements DecodedBytes {
    private final List<CuesWithTiming> entries;
    private final long[] eventTimesUs;

    public ByteArrayResult(List entries) {
        ArrayList<CuesWithTiming> sorted = new ArrayList<>();
        for (Object entry : entries) {
            sorted.add((CuesWithTiming) entry);
        }
        // getCues relies on this order to stop at the first entry that starts after the time asked
        // for.
        sorted.sort((a, b) -> Long.compare(a.startTimeUs, b.startTimeUs));
        this.entries = sorted;
        // A TreeSet drops duplicate times and keeps them ascending, so the array can be
        // binary-searched; e.g. entries of 0–2 s and 1–2 s give the times 0, 1 and 2 s.
        TreeSet<Long> times = new TreeSet<>();
        for (CuesWithTiming entry : sorted) {
            times.add(entry.startTimeUs);
            // An entry with no end time adds only its start and stays shown from then on.
            if (entry.endTimeUs != C.TIME_UNSET) {
                times.add(entry.endTimeUs);
            }
        }
        this.eventTimesUs = new long[times.size()];
        int i = 0;
        for (Long time : times) {
            this.eventTimesUs[i++] = time;
        }
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        // With inclusive false this finds the first time strictly after timeUs; an index past the
        // last time means no next event.
        int index = Util.binarySearchCeil(this.eventTimesUs, timeUs, false, false);
        return index < this.eventTimesUs.length ? index : C.INDEX_UNSET;
    }

    @Override
    public int getEventTimeCount() {
        return this.eventTimesUs.length;
    }

    @Override
    public long getEventTime(int index) {
        return this.eventTimesUs[index];
    }

    @Override
    public List<Cue> getCues(long timeUs) {
        ImmutableList.Builder<Cue> cues = ImmutableList.builder();
        for (CuesWithTiming entry : this.entries) {
            if (entry.startTimeUs > timeUs) {
                break;
            }
            // The end is exclusive: at exactly endTimeUs the entry no longer shows.
            if (entry.endTimeUs == C.TIME_UNSET || timeUs < entry.endTimeUs) {
                cues.addAll(entry.cues);
            }
        }
        return cues.build();
    }
}
