package unnamed;

import androidx.compose.ui.Modifier;

public final class Modifiers {
    public static final Modifiers INSTANCE = new Modifiers();

    /** The empty modifier, Modifier.Companion. */
    public static final Modifier EMPTY = Modifier.Companion;

    /** EMPTY, for callers that start a chain from it. */
    public static Modifier base() {
        return EMPTY;
    }

    /**
     * The offset always has 0 as its x; only yOffset varies.
     */
    public static Modifier withOffset(Modifier other, float yOffset) {
        return UiHelpers.offset(other, 0.0F, yOffset);
    }
}
