package unnamed;

/**
 * StringBuilder helpers for generated toString texts.
 */
public final class BuilderUtils {
    private BuilderUtils() {
    }

    /** Appends the four strings in order, e.g. ", key=", key, ", id=", id. */
    public static void appendPairs(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }
}
