package unnamed;

/**
 * The screens' colours as a value: the Palette object.
 */
public final class PaletteHolder {
    public static final Palette INSTANCE = Palette.INSTANCE;

    private PaletteHolder() {
    }
}
