package unnamed;

/** Composer.Empty (the marker of a slot not yet remembered) under the settings screen's name. */
public final class Composers {
    public static final Object empty = ComposerNull.EMPTY;

    private Composers() {
    }
}
