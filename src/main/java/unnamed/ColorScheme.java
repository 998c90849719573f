package unnamed;

/** The empty modifier chain the sky backdrop starts its boxes from. */
public final class ColorScheme {
    public static final Inset DEFAULT = EmptyInset.INSTANCE;

    private ColorScheme() {
    }
}
