package unnamed;

/** String building helpers of the data-class toString methods. */
public final class HashUtils {
    private HashUtils() {
    }

    /** Appends value and suffix and returns the text. */
    public static String appendInt(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** (value's hash + seed) * multiplier: one step of a data class's hashCode. */
    public static int mixString(int seed, int multiplier, String value) {
        return (value.hashCode() + seed) * multiplier;
    }

    /** (value's hash + seed) * multiplier, for a boolean field. */
    public static int mixBoolean(int seed, int multiplier, boolean value) {
        return (Boolean.hashCode(value) + seed) * multiplier;
    }
}
