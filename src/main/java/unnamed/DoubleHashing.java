package unnamed;

/** The hash step data classes use for a double field. */
public final class DoubleHashing {
    private DoubleHashing() {
    }

    /** Adds the value's hash to acc and multiplies by factor. */
    public static int mix(double value, int acc, int factor) {
        return (acc + Double.hashCode(value)) * factor;
    }
}
