package unnamed;

/** Helpers for data-class equals, hashCode and toString. */
public final class DataClassSupport {
    private DataClassSupport() {
    }

    /** Adds the int field's hash to acc and multiplies by factor. */
    public static int mixInt(int value, int acc, int factor) {
        return (acc + Integer.hashCode(value)) * factor;
    }

    /** Appends the last field's value and the closing text, and returns the whole string. */
    public static String appendAndClose(StringBuilder builder, Object last, String suffix) {
        return builder.append(last).append(suffix).toString();
    }
}
