package unnamed;

import androidx.compose.ui.graphics.Brush;

/**
 * The background drawn behind a title's artwork on the detail screen: the gradient of the
 * LogoPalette entry at the same ordinal as its AccentKey.
 */
public final class AccentStyle {
    public static final NameUtils entries;

    public final Brush background;

    static {
        LogoPalette[] palette = LogoPalette.values();
        AccentStyle[] styles = new AccentStyle[palette.length];
        for (int i = 0; i < palette.length; i++) {
            styles[i] = new AccentStyle(palette[i].getBrush());
        }
        entries = new NameUtils(styles);
    }

    public AccentStyle(Brush background) {
        this.background = background;
    }
}
