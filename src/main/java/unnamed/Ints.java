package unnamed;

import androidx.media3.common.util.Util;

/**
 * Media3's time conversions (Util) under the name the player files use.
 */
public final class Ints {
    /** Util's device description; the player files read it only so that Util is initialised. */
    public static final String DEVICE_INFO = Util.DEVICE_DEBUG_INFO;
    /** The log tag of the player the event relays belong to. */
    public static final String TAG = "ExoPlayerImpl";

    private Ints() {
    }

    public static long msToUs(long timeMs) {
        return Util.msToUs(timeMs);
    }

    /** Duration of sampleCount samples at sampleRate, in microseconds. */
    public static long samplesToDurationUs(int sampleRate, long sampleCount) {
        return Util.sampleCountToDurationUs(sampleCount, sampleRate);
    }

    /** The bundle key of field number i (its digits in radix 36). */
    public static String reserve(int i) {
        return Util.intToStringMaxRadix(i);
    }
}
