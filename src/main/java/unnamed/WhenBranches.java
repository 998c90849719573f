package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Kotlin's exhaustive when: a value no branch matches (an enum constant added later) fails.
 */
public final class WhenBranches {
    private WhenBranches() {
    }

    public static void noMatch() {
        throw new NoWhenBranchMatchedException();
    }
}
