package unnamed;

/** Shared pieces of the value classes' hashCode and toString. */
public final class CommonHelpers {
    private CommonHelpers() {
    }

    /** Adds value to hash and multiplies by factor. */
    public static int hashStep(int value, int hash, int factor) {
        return (hash + value) * factor;
    }

    public static StringBuilder startBuilder(String prefix, Object first, String label, Object second, String next) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first).append(label).append(second).append(next);
        return builder;
    }

    public static String finishBuilder(StringBuilder builder, Object last, String suffix) {
        return builder.append(last).append(suffix).toString();
    }

    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }
}
