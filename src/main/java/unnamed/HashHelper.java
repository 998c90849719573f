package unnamed;

/** One step of a generated hashCode chain over a nullable string. */
public final class HashHelper {
    private HashHelper() {
    }

    /** (seed + hash of value, 0 for null) * multiplier. */
    public static int mix(int seed, int multiplier, String value) {
        return (seed + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
