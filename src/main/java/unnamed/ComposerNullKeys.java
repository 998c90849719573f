package unnamed;

/** The runtime's empty-slot marker (ComposerNull.EMPTY) under the content lambdas' name. */
public final class ComposerNullKeys {
    public static final Object INSTANCE = ComposerNull.EMPTY;

    private ComposerNullKeys() {
    }
}
