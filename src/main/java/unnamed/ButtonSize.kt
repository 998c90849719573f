package unnamed

/** A button's text size and inner padding, in grid units (see [Dimens]). */
enum class ButtonSize(@JvmField val textSize: Float, @JvmField val horizontal: Float, @JvmField val vertical: Float) {
    SMALL(40f, 40f, 16f),
    MEDIUM(48f, 56f, 22f),
    LARGE(56f, 72f, 28f),
    ;

    /** The chip's (ChipComponents) padding above and below its content; half of it rounds a pill. */
    @JvmField
    val height: Float = vertical

    /** The chip's padding at its sides, unless a screen provides ChipComponents.lightStyle. */
    @JvmField
    val horizontalPadding: Float = horizontal

    /** The chip label's own padding at its sides. */
    @JvmField
    val padding: Float = vertical / 4f

    /** The scale of a focused chip: the smaller the chip, the more it grows. */
    @JvmField
    val pressScale: Float = 1.1f - ordinal * 0.02f

    /** The scale of a focused chip while the OK key holds it pressed. */
    @JvmField
    val interactionScale: Float = 1.0f - ordinal * 0.01f
}

/** What a button draws beside its label: nothing, or a chevron after it. */
enum class ButtonDecoration {
    NONE,
    CHEVRON,
}
