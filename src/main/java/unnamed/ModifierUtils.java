package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import kotlin.jvm.functions.Function1;

/** Modifier steps of the playlist screen: composed modifiers resolved for a node, key handling. */
public final class ModifierUtils {
    private ModifierUtils() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposeCalls.materialize(composer, modifier);
    }

    /** onKeyEvent: handler receives the KeyEvent and answers whether it consumed it. */
    public static Modifier onKeyEvent(Modifier modifier, Function1 handler) {
        return KeyInputModifierKt.onKeyEvent(modifier, handler);
    }
}
