package unnamed;

/** Helpers for data-class equals, hashCode and toString. */
public final class DataClassSupport {
    private DataClassSupport() {
    }

    /** Adds the int field's hash to acc and multiplies by factor. */
    public static int mixInt(int value, int acc, int factor) {
        return (acc + Integer.hashCode(value)) * factor;
    }
}
