package unnamed;

import androidx.media3.common.util.Util;

/**
 * Byte position estimates for a binary-search seek.
 */
public final class SeekMath {
    private SeekMath() {
    }

    /**
     * Estimates the byte position of targetTime by linear interpolation between the floor and
     * ceiling (time, byte) pairs, stepping back one frame and a 5% margin so the search starts
     * before the target. Falls back to the floor when the interval cannot be split further.
     */
    public static long interpolatePosition(long targetTime, long floorTime, long ceilingTime,
            long floorBytePosition, long ceilingBytePosition, long approxBytesPerFrame) {
        if (floorBytePosition + 1 >= ceilingBytePosition || floorTime + 1 >= ceilingTime) {
            return floorBytePosition;
        }
        long timeOffset = targetTime - floorTime;
        float bytesPerTimeUnit = (float) (ceilingBytePosition - floorBytePosition) / (ceilingTime - floorTime);
        long bytesToSkip = (long) (timeOffset * bytesPerTimeUnit);
        long margin = bytesToSkip / 20;
        long estimate = floorBytePosition + bytesToSkip - approxBytesPerFrame - margin;
        return Util.constrainValue(estimate, floorBytePosition, ceilingBytePosition - 1);
    }
}
