package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Failed checks of the library code: each throws. */
public final class Errors {
    private Errors() {
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** A when over every case of an enum met a value none of its branches covers. */
    public static void throwNoWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    /** throwNoWhenBranchMatched under the player UI's name. */
    public static void noBranch() {
        throw new NoWhenBranchMatchedException();
    }

    /** A failed require: an argument was refused. */
    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }
}
