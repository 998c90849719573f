package unnamed;

import android.os.Build;

/** Guards the codec performance-point calls, which exist from Android 10 (API 29) on. */
public final class MediaApiGuard {
    private MediaApiGuard() {
    }

    public static void check() {
        if (Build.VERSION.SDK_INT < 29) {
            throw new IllegalStateException("Performance points need API 29, this is " + Build.VERSION.SDK_INT);
        }
    }
}
