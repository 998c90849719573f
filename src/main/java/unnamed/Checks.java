package unnamed;

import androidx.media3.common.util.Assertions;

/**
 * Argument and state checks, handed on to Media3's Assertions.
 */
public final class Checks {
    private Checks() {
    }

    public static void checkArgument(boolean expression) {
        Assertions.checkArgument(expression);
    }

    public static void checkState(boolean expression) {
        Assertions.checkState(expression);
    }
}
