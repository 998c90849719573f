package unnamed;

/**
 * The screens' shapes and borders as a value: the Borders object.
 */
public final class ShapeHolder {
    public static final Borders INSTANCE = Borders.INSTANCE;

    private ShapeHolder() {
    }
}
