package unnamed;

public final class Modifiers {
    public static final Modifiers INSTANCE = new Modifiers();

    /**
     * The st always has 0 as its first value; only yOffset varies.
     */
    public static Inset withOffset(Inset other, float yOffset) {
        return other.h(new st(0.0F, yOffset));
    }
}
