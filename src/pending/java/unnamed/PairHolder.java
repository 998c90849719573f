package unnamed;

/**
 * Stores first as primary and second as secondary without checks.
 */
public final class PairHolder {
    public final MediaFormat2 primary;
    public final ComposeDiagnostics secondary;

    public PairHolder(MediaFormat2 first, ComposeDiagnostics second) {
        this.primary = first;
        this.secondary = second;
    }
}
