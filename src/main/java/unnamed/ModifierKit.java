package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.input.key.KeyInputModifierKt;

/** The guide's modifier plumbing: materializing a chain, the plain rectangle, key handlers. */
public final class ModifierKit {
    public static final Shape RECTANGLE = RectangleShapeKt.getRectangleShape();

    private ModifierKit() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** Sees key events before the focused child does; handler gets the KeyEvent and says whether it took it. */
    public static Modifier onPreviewKey(Modifier modifier, Callback1 handler) {
        return KeyInputModifierKt.onPreviewKeyEvent(modifier, event -> Boolean.TRUE.equals(handler.invoke(event)));
    }

    /** Key events the focused child left; handler says whether it took one. */
    public static Modifier onKey(Modifier modifier, Callback1 handler) {
        return KeyInputModifierKt.onKeyEvent(modifier, event -> Boolean.TRUE.equals(handler.invoke(event)));
    }
}
