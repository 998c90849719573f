package unnamed;

/**
 * The one shared instance PolicyKind keeps (PolicyKind.SHARED). No code in the first commit reads
 * it, so it carries no state.
 */
public final class SharedValue {
}
