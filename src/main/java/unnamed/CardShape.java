package unnamed;

/**
 * Size of the cards in a rail: POSTER 420 x 630, CARD 360 x 540 and WIDE 460 x 259 (live
 * channels), see CardDimens and CardComponents.cardSpacing.
 */
public enum CardShape {
    POSTER,
    CARD,
    WIDE;
}
