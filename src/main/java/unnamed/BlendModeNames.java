package unnamed;

/** Fills the unset parts of a brush from a style's defaults. */
public final class BlendModeNames {
    private BlendModeNames() {
    }

    public static Brush2 resolve(Brush2 brush, StyleDefaults defaults) {
        Object resolved = brush.brush != null ? brush.brush : defaults.brush;
        float alpha = Float.isNaN(brush.alpha) ? defaults.alpha : brush.alpha;
        if (resolved == brush.brush && alpha == brush.alpha) {
            return brush;
        }
        return new Brush2(resolved, alpha);
    }

    /**
     * The JSON token class of c: 0 other, 1 quote, 2 backslash, 3 whitespace, 4 comma, 5 colon,
     * 6/7 braces, 8/9 brackets, 127 other control chars.
     */
    public static byte tokenTypeOf(char c) {
        switch (c) {
            case ' ':
            case '\n':
            case '\r':
            case '\t':
                return 3;
            case '"':
                return 1;
            case '\\':
                return 2;
            case ',':
                return 4;
            case ':':
                return 5;
            case '{':
                return 6;
            case '}':
                return 7;
            case '[':
                return 8;
            case ']':
                return 9;
            default:
                return c < 0x20 ? (byte) 127 : 0;
        }
    }

    /** clip(shape), under the detail screen's name. */
    public static androidx.compose.ui.Modifier p(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return androidx.compose.ui.draw.ClipKt.clip(modifier, shape);
    }

    /**
     * The card's or chip's focus handle (its tracker's FocusRequester), under the detail screen's
     * name. The click handler after it is the focus target, so no second one is added here.
     */
    public static androidx.compose.ui.Modifier z(androidx.compose.ui.Modifier modifier, InteractionTracker interactions) {
        return androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(modifier, interactions.focus);
    }
}
