package unnamed;

/** Steps of the 31-based field hash that value classes use. */
public final class HashSteps {
    private HashSteps() {
    }

    /** Adds the hash of value to hash and multiplies by factor; a null value adds 0. */
    public static int addStringHash(int hash, int factor, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }
}
