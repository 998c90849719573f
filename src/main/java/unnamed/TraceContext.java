package unnamed;

/** What was being composed when a failure came: a label for the composition (e.g. its screen). */
public final class TraceContext {
    public final String label;

    public TraceContext(String label) {
        this.label = label;
    }
}
