package unnamed;

import java.util.NoSuchElementException;

/** Reports a read past either end of an iteration. */
public final class ErrorReporter {
    /** The instance CallbackAdapter type 12 reports failures to. */
    public static final ErrorReporter INSTANCE = new ErrorReporter();

    private ErrorReporter() {
    }

    /** Logs a failure with its stack trace. */
    public void invoke(Throwable failure) {
        android.util.Log.e("ErrorReporter", String.valueOf(failure), failure);
    }

    /** Throws NoSuchElementException, as ListIterator requires of next() and previous() there. */
    public static void logError() {
        throw new NoSuchElementException();
    }

    /** A failed argument check: throws IllegalArgumentException with message. */
    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }
}
