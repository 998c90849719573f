package unnamed;

/**
 * The screens' text roles as a value: the TvType object.
 */
public final class TypographyHolder {
    public static final TvType INSTANCE = TvType.INSTANCE;

    private TypographyHolder() {
    }
}
