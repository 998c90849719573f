package unnamed;

/** Steps of a generated hashCode chain: (seed + hash of value) * multiplier. */
public final class HashMixer {
    private HashMixer() {
    }

    public static int mixValue(int seed, int multiplier, Object value) {
        return ObjectHelpers.combineHash(seed, multiplier, value);
    }

    public static int mixString(int seed, int multiplier, String value) {
        return StringFormatter.combineHashString(seed, multiplier, value);
    }
}
