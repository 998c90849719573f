/*
 * Passes every argument, including the Composer and the changed and defaults ints, straight to
 * Widgets.text, so callers get exactly its behaviour.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** A line of styled text (Widgets.text). */
public final class TextCursor {
    private TextCursor() {
    }

    public static void render(String text, TypeStyle style, long color, Modifier modifier, int align, int maxLines,
            int overflow, Object onLayout, Composer composer, int changed, int defaults) {
        Widgets.text(text, style, color, modifier, align, maxLines, overflow, onLayout, composer, changed, defaults);
    }
}
