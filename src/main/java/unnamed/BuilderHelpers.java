package unnamed;

/** Appends alternating values and labels to a toString builder. */
public final class BuilderHelpers {
    private BuilderHelpers() {
    }

    public static void appendPairs(StringBuilder builder, Object first, String label, Object second, String next) {
        builder.append(first).append(label).append(second).append(next);
    }
}
