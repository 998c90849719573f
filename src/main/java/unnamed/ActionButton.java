package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The screens' focusable text button (Buttons.button) under the detail screens' name. */
public final class ActionButton {
    private ActionButton() {
    }

    /**
     * Buttons.button with the same eleven arguments and defaults mask; onClick is called with no
     * arguments. The icon has no glyph of its own in the button: IconKind.NONE and every other kind
     * draw the plain label.
     */
    public static void render(String label, ValueSupplier3 onClick, Modifier modifier, ButtonSize size, Object style,
            boolean selected, boolean enabled, IconKind icon, FocusRequester focusRequester, Function0 onLongClick, Object tag,
            Composer composer, int changed, int changed1, int defaults) {
        Function0 click = onClick instanceof Function0 ? (Function0) onClick : () -> {
            onClick.get();
            return Unit.INSTANCE;
        };
        Buttons.button(label, click, modifier, size, style, selected, enabled, ButtonDecoration.NONE, focusRequester, onLongClick,
                tag, composer, 0, 0, defaults & ~(1 << 7));
    }
}
