package unnamed;

import java.util.NoSuchElementException;

/** Reports a read past either end of an iteration. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    /** Throws NoSuchElementException, as ListIterator requires of next() and previous() there. */
    public static void logError() {
        throw new NoSuchElementException();
    }
}
