package unnamed;

import android.util.Log;

/** Logging of conditions that the callers then handle themselves. */
public final class Logger3 {
    private static final String TAG = "Lumen";

    private Logger3() {
    }

    /** A source of a kind the caller cannot handle; the caller goes on with no result. */
    public static void logUnsupported() {
        Log.w(TAG, "Unsupported source type");
    }

    /** An unexpected value (message, then the value); the caller goes on without it. */
    public static void failWithValue(Object value, String message) {
        Log.e(TAG, message + value);
    }

    /** A misuse the caller answers with a neutral value instead of failing. */
    public static void error(String message) {
        Log.e(TAG, message);
    }

    /** Iteration went past the last element. */
    public static void noSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    /** The same as noSuchElement, under the name the decompiled iterators call. */
    public static void s() {
        noSuchElement();
    }

    /** A call made in a state that does not allow it: throws IllegalStateException. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Use of a closed stream or source: throws IllegalStateException with message. */
    /** A when over an enum that met a value it has no branch for. */
    public static void fail() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** After a call that always throws, as Kotlin marks a Nothing result: never reached. */
    public static void unreachable() {
        throw new kotlin.KotlinNothingValueException();
    }

    /** An invalid argument: throws IllegalArgumentException with message. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A collection changed outside the iterator that walks it: throws ConcurrentModificationException. */
    public static void onConcurrentModification() {
        throw new java.util.ConcurrentModificationException();
    }

    /** Iteration went past the last (or first) element. */
    public static void onNoSuchElement() {
        noSuchElement();
    }
}
