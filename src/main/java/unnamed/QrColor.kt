package unnamed

/** The colours a QR code is drawn in, as packed Compose colours. */
enum class QrColor(@JvmField val background: Long, @JvmField val modules: Long) {
    /** Black modules on white, the form every scanner reads. */
    WHITE(Palette.packed(0xFFFFFFFF), Palette.packed(0xFF000000)),

    /** The screen's light text colour on its background, for scanners that read inverted codes. */
    INVERTED(Palette.background, Palette.primary),
}
