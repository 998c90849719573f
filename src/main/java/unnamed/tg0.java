package unnamed;

/** Composer.Empty, the marker rememberedValue gives for an empty slot (ComposerNull.EMPTY). */
public final class tg0 {
    public static final Object a = ComposerNull.EMPTY;

    private tg0() {
    }
}
