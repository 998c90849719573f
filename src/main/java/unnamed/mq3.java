package unnamed;

/**
 * Helpers for enums that the shrinker stored as ints: such a value is its constant's ordinal plus
 * one (0 stands for null).
 */
public final class mq3 {
    private mq3() {
    }

    /** The ordinal of the constant stored as value. */
    public static int A(int value) {
        return value - 1;
    }
}
