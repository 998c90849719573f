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

    /** The width of count average characters of style, in dp on the current screen. */
    public static float charsWidth(int count, Composer composer, TypeStyle style) {
        float em = style.fontSize * (1.0F + style.letterSpacing);
        return Dimens.scaled(count * em * AVERAGE_GLYPH, composer);
    }
}
