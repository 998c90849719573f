package unnamed

/**
 * Card sizes on the 3840x2160 reference screen. POSTER cards sit 72 apart and CARD cards 56 apart
 * (CardComponents.cardSpacing); wide live cards are 460 x 259.
 */
object CardDimens {
    const val POSTER_WIDTH = 420
    const val POSTER_HEIGHT = 630
    const val CARD_WIDTH = 360
    const val CARD_HEIGHT = 540
}
