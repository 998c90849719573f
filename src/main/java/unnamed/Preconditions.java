package unnamed;

import androidx.media3.common.util.Assertions;

/**
 * Argument and state checks shared by the media code.
 */
public final class Preconditions {
    private Preconditions() {
    }

    /** Throws IllegalStateException when expression is false. */
    public static void checkState(boolean expression) {
        Assertions.checkState(expression);
    }

    /** Records suppressed on thrown, unless they are the same throwable. */
    public static void addSuppressed(Throwable thrown, Throwable suppressed) {
        if (thrown != suppressed) {
            thrown.addSuppressed(suppressed);
        }
    }
}
