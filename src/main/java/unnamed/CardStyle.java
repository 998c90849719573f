package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The card look of each category, in CardKind's order: the colour (a packed Color, see Palette)
 * of the tint drawn behind artwork that does not cover the card.
 */
public enum CardStyle {
    CHANNEL(Palette.packed(0xFF3A6FF2L)),
    PROGRAMME(Palette.packed(0xFF2BB3A3L)),
    MOVIE(Palette.packed(0xFFFFB547L)),
    SERIES(Palette.packed(0xFFB05CF0L)),
    EPISODE(Palette.packed(0xFFB05CF0L));

    public static final List<CardStyle> entries = Arrays.asList(values());

    public final long glow;

    CardStyle(long glow) {
        this.glow = glow;
    }
}
