package unnamed;

/**
 * Text patterns used when checking catalogue text.
 */
public final class TextChecks {
    /** Runs of whitespace. */
    public static final TextPattern PATTERN = new TextPattern("\\s+");

    private TextChecks() {
    }
}
