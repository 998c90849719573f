package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Widgets.text under the name AppUtils' screens call it by (same arguments, changed and default bits). */
public final class TextViews {
    private TextViews() {
    }

    public static void text(String text, TypeStyle style, long color, Modifier modifier, int align, int maxLines, int overflow, Object onLayout,
            Composer composer, int changed, int defaults) {
        Widgets.text(text, style, color, modifier, align, maxLines, overflow, onLayout, composer, changed, defaults);
    }
}
