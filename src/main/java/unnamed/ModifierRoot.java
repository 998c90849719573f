package unnamed;

import androidx.compose.ui.Modifier;

/** The empty modifier (Modifier.Companion) that chains start from. */
public final class ModifierRoot {
    public static final Modifier base = Modifier.Companion;
    public static final Modifier instance = base;

    private ModifierRoot() {
    }
}
