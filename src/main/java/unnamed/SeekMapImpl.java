/*
 * Answers seek queries in one of three ways, chosen by state. State 2 returns fixed SeekPoints and
 * is not seekable. State 1 reads a FLAC seek table. State 0 asks several track seekers and keeps
 * the answer with the earliest byte position. The payload's type must match the state, because
 * each branch casts it.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.SeekMap.SeekPoints;
import androidx.media3.extractor.SeekPoint;

public class SeekMapImpl implements SeekIndex {
    /**
     * Both plain constructors leave this at 2; only the three-argument constructor sets another
     * state.
     */
    public byte state = 2;
    public final Object payload;
    public final long durationUs;

    public SeekMapImpl(long j) {
        this(j, 0L);
    }

    public SeekMapImpl(final long j, final long n) {
        this.durationUs = j;
        // With a zero offset, SeekPoint.START is reused; otherwise one point at time 0 and byte n
        // is used. Both sides of the pair are the same point.
        final SeekPoint start = n == 0L ? SeekPoint.START : new SeekPoint(0L, n);
        this.payload = new SeekPoints(start, start);
    }

    public SeekMapImpl(Object payload, long j, byte b) {
        this.state = b;
        this.payload = payload;
        this.durationUs = j;
    }

    @Override
    public final boolean isSeekable() {
        // Only states 0 and 1 report themselves as seekable.
        switch (this.state) {
            case 1:
                return true;
            case 0:
                return true;
            default:
                return false;
        }
    }

    @Override
    public final SeekPoints getSeekPoints(final long n) {
        switch (this.state) {
            default:
                return (SeekPoints) this.payload;
            case 1:
                final FlacStreamMetadata metadata = (FlacStreamMetadata) this.payload;
                // getClass fails fast on a FLAC stream with no seek table.
                metadata.seekTable.getClass();
                final FlacStreamMetadata.SeekTable seekTable = metadata.seekTable;
                final long[] array = seekTable.pointSampleNumbers;
                final long[] array2 = seekTable.pointOffsets;
                // The target in microseconds is turned into a sample index and clamped to between
                // 0 and totalSamples-1. The last table entry at or below it is then found; for
                // example 2,000,000 µs at 44100 Hz gives sample 88200.
                final int f = Util.binarySearchFloor(array, Util.constrainValue(metadata.sampleRate * n / 1000000L, 0L, metadata.totalSamples - 1L), true, false);
                // An index of -1 means the target comes before the first entry, so sample 0 at
                // offset 0 is used.
                final long n2 = (f == -1) ? 0 : array[f];
                final long n3 = (f == -1) ? 0 : array2[f];
                final long n4 = n2 * 1000000L / metadata.sampleRate;
                // In this state the durationUs field is added to every table offset as the base
                // byte position.
                final SeekPoint position = new SeekPoint(n4, n3 + this.durationUs);
                // When the found point is not exact and is not the last entry, the next entry is
                // returned with it as a bracketing pair.
                if (n4 != n && f != array.length - 1) {
                    final int i = f + 1;
                    final long n5 = array[i];
                    final long n6 = array2[i];
                    final SeekPoint next = new SeekPoint(n5 * 1000000L / metadata.sampleRate, n6 + this.durationUs);
                    return new SeekPoints(position, next);
                }
                return new SeekPoints(position, position);
            case 0:
                final MultiTrackSeeker seeker = (MultiTrackSeeker) this.payload;
                // There must be at least one seeker; the answer kept is the one whose first point
                // has the smallest byte position.
                SeekPoints best = seeker.seekers[0].seekPointsAt(n);
                for (int j = 1; j < seeker.seekers.length; ++j) {
                    final SeekPoints candidate = seeker.seekers[j].seekPointsAt(n);
                    if (candidate.first.position < best.first.position) {
                        best = candidate;
                    }
                }
                return best;
        }
    }

    @Override
    public final long getDurationUs() {
        switch (this.state) {
            case 1:
                // In the FLAC state the duration comes from the stream metadata, not from the
                // field.
                return ((FlacStreamMetadata) this.payload).getDurationUs();
            case 0:
                return this.durationUs;
            default:
                return this.durationUs;
        }
    }
}
