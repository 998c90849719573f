package unnamed;

import android.graphics.SweepGradient;

/** Sweep gradient shader built from Compose's packed 64-bit colours (Android 10 and later). */
public final class SweepCompat {
    private SweepCompat() {
    }

    public static SweepGradient sweepGradient(float centerX, float centerY, long[] colors, float[] stops) {
        return new SweepGradient(centerX, centerY, colors, stops);
    }
}
