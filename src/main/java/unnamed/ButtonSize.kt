package unnamed

/** A button's text size and inner padding, in grid units (see [Dimens]). */
enum class ButtonSize(@JvmField val textSize: Float, @JvmField val horizontal: Float, @JvmField val vertical: Float) {
    SMALL(40f, 40f, 16f),
    MEDIUM(48f, 56f, 22f),
    LARGE(56f, 72f, 28f),
}

/** What a button draws beside its label: nothing, or a chevron after it. */
enum class ButtonDecoration {
    NONE,
    CHEVRON,
}
