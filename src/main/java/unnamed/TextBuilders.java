package unnamed;

/** StringBuilder appends in the compiled string templates' form. */
public final class TextBuilders {
    private TextBuilders() {
    }

    public static StringBuilder appendFour(StringBuilder builder, String a, String b, String c, String d) {
        return builder.append(a).append(b).append(c).append(d);
    }
}
