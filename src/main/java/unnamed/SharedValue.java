package unnamed;

/**
 * The one shared instance PolicyKind keeps (PolicyKind.SHARED). No code reads
 * it, so it carries no state.
 */
public final class SharedValue {
}
