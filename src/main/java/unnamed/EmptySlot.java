package unnamed;

import androidx.compose.runtime.Composer;

/** The composer's empty slot (Composer.Empty): what rememberedValue gives before anything is stored. */
public final class EmptySlot {
    public static final Object EMPTY = Composer.Companion.getEmpty();
    /** EMPTY under the detail screen's name. */
    public static final Object a = EMPTY;
    /** EMPTY under the guide rows' name. */
    public static final Object INSTANCE = EMPTY;

    private EmptySlot() {
    }
}
