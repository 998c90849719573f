package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** A text in a TypeStyle and a packed colour, under the detail screens' name (Widgets.text). */
public final class LayoutText {
    private LayoutText() {
    }

    /**
     * maxLines 0 means no limit, overflow 2 ellipsizes; the caller's change bits describe its own
     * parameters, so Widgets.text compares every argument itself.
     */
    public static void text(String text, TypeStyle style, long color, Modifier modifier, int align, int maxLines, int overflow,
            Object onLayout, Composer composer, int changed, int defaults) {
        Widgets.text(text, style, color, modifier, align, maxLines, overflow, onLayout, composer, 0, 0);
    }
}
