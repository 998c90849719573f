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

    /** Throws NullPointerException when reference is null; returns it otherwise. */
    public static <T> T checkNotNull(T reference) {
        return Assertions.checkNotNull(reference);
    }

    /** The five-bit digit of index at shift: the slot in a 32-way trie node on that level. */
    public static int indexAt(int index, int shift) {
        return (index >> shift) & 31;
    }

    /** Records suppressed on thrown, unless they are the same throwable. */
    public static void addSuppressed(Throwable thrown, Throwable suppressed) {
        if (thrown != suppressed) {
            thrown.addSuppressed(suppressed);
        }
    }
}
