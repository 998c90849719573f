package unnamed;

import android.util.Log;

/** Failed checks of the library code: the throwing ones never return normally. */
public final class BorderSpec {
    private static final String TAG = "Lumen";

    private BorderSpec() {
    }

    /** A failed requirement: throws IllegalArgumentException. */
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failed state check: throws IllegalStateException. */
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Iteration went past the last element. */
    public static void throwNoSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    /** Malformed input that the caller skips over. */
    public static void warn(String message) {
        Log.w(TAG, message);
    }
}
