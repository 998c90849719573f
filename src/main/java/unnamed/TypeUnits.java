package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Text measures in dp worked out from a TypeStyle, for widths given in characters.
 */
public final class TypeUnits {
    /** An average glyph is about this share of the font size wide. */
    public static final float AVERAGE_GLYPH = 0.5F;

    private TypeUnits() {
    }

    /**
     * The height in dp of one line of style set at units grid units, for a text that must keep
     * that height while empty: the size times the style's line height (or the one LineHeights
     * gives for that size).
     */
    public static float lineHeight(int units, Composer composer, TypeStyle style) {
        float multiple = style.lineHeight != null ? style.lineHeight : LineHeights.forSize(units);
        return Dimens.scaled(units * multiple, composer);
    }

    /** The width of count average characters of style, in dp on the current screen. */
    public static float charsWidth(int count, Composer composer, TypeStyle style) {
        float em = style.fontSize * (1.0F + style.letterSpacing);
        return Dimens.scaled(count * em * AVERAGE_GLYPH, composer);
    }
}
