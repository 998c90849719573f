package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** materializeModifier and the rectangle shape under the detail screen's names. */
public final class ModifierSupport {
    public static final RectShape g = new RectShape();

    private ModifierSupport() {
    }

    /** materializeModifier. */
    public static Modifier i0(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** materializeModifier under the settings screen's name. */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return i0(composer, modifier);
    }
}
