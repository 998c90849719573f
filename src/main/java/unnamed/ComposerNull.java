package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The runtime's empty-slot marker (Composer.Companion.getEmpty()) as the static fields the
 * compiled screens read: rememberedValue() returns it while nothing is remembered yet.
 */
public final class ComposerNull {
    public static final Object EMPTY = Composer.Companion.getEmpty();
    public static final Object INSTANCE = EMPTY;
    public static final Object EMPTY_SLOT = EMPTY;
    public static final Object empty = EMPTY;

    private ComposerNull() {
    }
}
