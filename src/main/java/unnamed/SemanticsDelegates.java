package unnamed;

/**
 * The delegated-property slots that compiled semantics setters index (isTraversalGroup at 6, the
 * horizontal and vertical scroll ranges at 12 and 13). The keys themselves are in SemanticsKeys;
 * the slots carry nothing the setters use.
 */
public final class SemanticsDelegates {
    public static final Stampable[] properties = new Stampable[32];

    private SemanticsDelegates() {
    }
}
