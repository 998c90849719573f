/*
 * Seek table that maps a time to a byte position by interpolating across a known data range, and
 * always reports the stream as seekable.
 */
package unnamed;

import androidx.media3.extractor.SeekMap.SeekPoints;
import androidx.media3.extractor.SeekPoint;

public final class SeekMap implements SeekIndex {
    public final TimestampConverter source;
    public final long startPositionUs;
    public final long endPositionUs;
    public final long dataStartOffset;
    public final long dataEndOffset;
    public final long durationUs;

    public SeekMap(TimestampConverter source, long startPositionUs, long endPositionUs, long dataStartOffset, long dataEndOffset, long durationUs) {
        this.source = source;
        this.startPositionUs = startPositionUs;
        this.endPositionUs = endPositionUs;
        this.dataStartOffset = dataStartOffset;
        this.dataEndOffset = dataEndOffset;
        this.durationUs = durationUs;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        // Only the interpolation uses the converted time; the returned point keeps the caller's
        // timeUs. SeekMath spreads positions 0 to endPositionUs over dataStartOffset to
        // dataEndOffset, with durationUs passed alongside.
        long targetTime = this.source.convert(timeUs);
        long dataStart = this.dataStartOffset;
        long dataEnd = this.dataEndOffset;
        long position = SeekMath.interpolatePosition(targetTime, 0L, this.endPositionUs, dataStart, dataEnd, this.durationUs);
        SeekPoint seekPoint = new SeekPoint(timeUs, position);
        // The same point is given as both neighbours, so a seek lands on exactly one estimated
        // position.
        return new SeekPoints(seekPoint, seekPoint);
    }

    @Override
    public final long getDurationUs() {
        return this.startPositionUs;
    }
}
