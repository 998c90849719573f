/*
 * Seek map driven by a table of contents indexed by percent of duration, whose entries scale a
 * position to 0..256 of the data size. getSeekPoints turns a time into a byte position, and
 * getSeekPosition turns a byte position back into a time. Both interpolate linearly between
 * neighbouring entries and use 256 after index 99. Without a table the stream is unseekable: every
 * seek lands right after the header frame at time 0.
 */
package unnamed;

import androidx.media3.extractor.SeekPoint;

public final class XingSeekMap implements SeekData {
    public final long dataStartPosition;
    public final int xingFrameSize;
    public final long durationUs;
    public final int bitrate;
    public final long dataSize;
    public final long[] tableOfContents;
    public final long dataEndPosition;

    public XingSeekMap(long dataStartPosition, int xingFrameSize, long durationUs, long dataSize, long[] tableOfContents) {
        this.dataStartPosition = dataStartPosition;
        this.xingFrameSize = xingFrameSize;
        this.durationUs = durationUs;
        // Bitrate comes from the data size minus the header frame, together with the duration.
        this.bitrate = AppUtils.computeBitrate(dataSize - xingFrameSize, durationUs);
        this.dataSize = dataSize;
        this.tableOfContents = tableOfContents;
        // The end position is -1 (unknown) when dataSize is -1; otherwise it is the data start
        // plus the size.
        this.dataEndPosition = dataSize != -1 ? dataStartPosition + dataSize : -1L;
    }

    @Override // unnamed.SeekIndex
    public final long getSeekPosition(long position) {
        // Returns 0 when the stream is unseekable or the offset falls within the header frame.
        // Otherwise it scales the offset to 0..256, finds the floor entry and interpolates the
        // time toward the next percent. Example: duration 10,000,000 us, index 40, entries 100 and
        // 104, scaled 102 gives 4,000,000 + 0.5*100,000 = 4,050,000 us.
        long offset = position - this.dataStartPosition;
        if (isSeekable()) {
            int frameSize = this.xingFrameSize;
            if (offset > frameSize) {
                long[] table = this.tableOfContents;
                table.getClass();
                double scaledPosition = (offset * 256.0d) / this.dataSize;
                int index = CommonUtils.binarySearchFloor(table, (long) scaledPosition, true);
                long duration = this.durationUs;
                long indexLong = index;
                long lowerTime = ((indexLong * duration) / 100) + 0;
                long lowerValue = table[index];
                int nextIndex = index + 1;
                long upperTime = (duration * nextIndex) / 100;
                // Index 99 has no next entry, so 256, the full data size, serves as the upper
                // bound. Equal neighbouring entries give a fraction of 0, which avoids dividing by
                // zero.
                long upperValue = index == 99 ? 256L : table[nextIndex];
                return lowerTime + Math.round((lowerValue == upperValue ? 0.0d : (scaledPosition - lowerValue) / (upperValue - lowerValue)) * (upperTime - lowerTime));
            }
        }
        return 0L;
    }

    @Override // unnamed.SeekIndex
    public final long getEndPosition() {
        return this.dataEndPosition;
    }

    @Override // unnamed.SeekIndex
    public final boolean isSeekable() {
        return this.tableOfContents != null;
    }

    @Override // unnamed.SeekIndex
    public final SeekPoints getSeekPoints(long timeUs) {
        double nextValue;
        boolean isSeekable = isSeekable();
        int frameSize = this.xingFrameSize;
        long startPosition = this.dataStartPosition;
        if (!isSeekable) {
            SeekPoint target = new SeekPoint(0L, startPosition + frameSize);
            return new SeekPoints(target, target);
        }
        // Time is clamped to [0, duration] and turned into a percent. 0 or less maps to 0, 100 or
        // more maps to 256, and anything between interpolates using the fractional part. Example:
        // 40.25 with entries 100 and 104 gives 101. The byte offset is then clamped to [frameSize,
        // dataSize-1], so a seek never lands inside the header frame or past the data.
        long clamped = CommonUtils.clamp(timeUs, 0L, this.durationUs);
        double scaled = 0.0d;
        double percent = (clamped * 100.0d) / this.durationUs;
        if (!(percent <= 0.0d)) {
            if (percent >= 100.0d) {
                scaled = 256.0d;
            } else {
                int index = (int) percent;
                long[] table = this.tableOfContents;
                table.getClass();
                double lowerValue = table[index];
                if (index == 99) {
                    nextValue = 256.0d;
                } else {
                    nextValue = table[index + 1];
                }
                scaled = ((nextValue - lowerValue) * (percent - index)) + lowerValue;
            }
        }
        SeekPoint seekTarget = new SeekPoint(clamped, startPosition + CommonUtils.clamp(Math.round((scaled / 256.0d) * this.dataSize), frameSize, this.dataSize - 1));
        return new SeekPoints(seekTarget, seekTarget);
    }

    @Override // unnamed.SeekIndex
    public final int getBitrate() {
        return this.bitrate;
    }

    @Override // unnamed.SeekIndex
    public final long getDurationUs() {
        return this.durationUs;
    }
}
