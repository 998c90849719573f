package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle

/**
 * The screens' colours as the packed long of a Compose [Color] (Color(value.toULong()) gives it back).
 */
object Palette {
    @JvmField val scheme: Int = 0
    @JvmField val background: Long = packed(0xFF0B0D12)
    @JvmField val primary: Long = packed(0xFFF2F4F8)
    @JvmField val secondary: Long = packed(0xFFB4BAC6)
    @JvmField val muted: Long = packed(0xFF7C8494)
    @JvmField val accent: Long = packed(0xFFFFB547)
    @JvmField val PRIMARY: Long = primary
    @JvmField val MUTED: Long = muted
    @JvmField val ACCENT: Long = accent
    @JvmField val warning: Long = packed(0xFFFF7A59)
    @JvmField val border: Long = packed(0xFF2A2F3A)
    @JvmField val textPrimary: Long = primary
    @JvmField val textSecondary: Long = secondary
    @JvmField val textMuted: Long = muted
    @JvmField val textAccent: Long = accent
    @JvmField val textWarning: Long = warning
    /** Text that must stand out: a focused field's label, the pairing code. */
    @JvmField val textHighlight: Long = accent
    /** The ground of cards and badges, a step lighter than the background. */
    @JvmField val surface: Long = packed(0xFF161A22)
    /** The colour laid over the background behind a panel, used at a reduced alpha. */
    @JvmField val overlayBase: Long = packed(0xFF000000)
    /** Chip and button colours: the resting ground, the hairline border, the ink (label) and its variants. */
    @JvmField val ground: Long = packed(0xFF161A22)
    @JvmField val hairline: Long = border
    @JvmField val ink: Long = primary
    @JvmField val inkSoft: Long = secondary
    @JvmField val inkSelected: Long = accent
    /** A label on an accent ground. */
    @JvmField val onAccent: Long = background
    /** A faint see-through white for quiet buttons. */
    @JvmField val glass: Long = packed(0x14FFFFFF)
    /** Plain black, the shade a glowing banner is dimmed with. */
    @JvmField val base: Long = overlayBase
    /** The accent at no alpha: where a glow's gradient fades out. */
    @JvmField val accentHigh: Long = packed(0x00FFB547)
    /** The stability mark Compose gives a class of plain values: 0, stable. */
    @JvmField val stable: Int = 0
    /** The scale [withAlpha] takes its percent in. */
    @JvmField val alphaScale: Int = 100

    // The guide screen's names: the focus colour, quiet text, plain black and white, the chip
    // outline and fill, the block of the programme on now, and the error tone.
    /** What reading the palette gives the guide's compiled code (the object itself is stateless): 0. */
    @JvmField val unit: Int = 0
    @JvmField val highlight: Long = accent
    @JvmField val subtle: Long = packed(0xFF5C6370)
    @JvmField val black: Long = packed(0xFF000000)
    @JvmField val white: Long = packed(0xFFFFFFFF)
    @JvmField val outline: Long = border
    @JvmField val dimmed: Long = glass
    @JvmField val liveSurface: Long = packed(0xFF1F2633)
    @JvmField val error: Long = warning

    // The player UI's (PlayerUiKt's) names: bright and dim text, see-through, a poster's ground.
    /** What reading the palette gives the player UI's compiled code: 0. */
    @JvmField val token: Int = 0
    @JvmField val textBright: Long = primary
    @JvmField val textDim: Long = secondary
    @JvmField val transparent: Long = packed(0x00000000)
    @JvmField val card: Long = surface

    // The detail screen's (DetailComponents') letter names: a background, c surface, d border,
    // e/f/g primary, secondary and muted text, h accent, n black, o white, p see-through.
    @JvmField val a: Long = background
    @JvmField val c: Long = surface
    @JvmField val d: Long = border
    @JvmField val e: Long = primary
    @JvmField val f: Long = secondary
    @JvmField val g: Long = muted
    @JvmField val h: Long = accent
    @JvmField val n: Long = black
    @JvmField val o: Long = white
    @JvmField val p: Long = transparent

    // AppUtils' names (the settings lists, PIN forms, the channel banner and badge).
    /** What reading the palette gives AppUtils' compiled code: 0. */
    @JvmField val LOADED: Int = 0
    @JvmField val TEXT_PRIMARY: Long = primary
    @JvmField val TEXT_SECONDARY: Long = secondary
    @JvmField val TEXT_MUTED: Long = muted
    @JvmField val OUTLINE: Long = border
    @JvmField val BLACK: Long = black
    @JvmField val WHITE: Long = white
    @JvmField val DARK: Long = background

    // The PIN dialog's (InputDialogContent's) names: its card and an empty dot.
    @JvmField val panel: Long = surface
    @JvmField val idle: Long = glass

    @JvmStatic
    fun packed(argb: Long): Long = Color(argb).value.toLong()

    @JvmStatic
    fun color(packed: Long): Color = Color(packed.toULong())

    /** [packed] written out as Compose writes a Color. */
    @JvmStatic
    fun describe(packed: Long): String = color(packed).toString()

    /** A span of text drawn in [packed] and otherwise as the text around it. */
    @JvmStatic
    fun colorSpan(packed: Long): SpanStyle = SpanStyle(color = color(packed))

    /** [color] with its alpha set to [percent] (0 to 100) of full. */
    @JvmStatic
    fun withAlpha(percent: Int, color: Long): Long =
        color(color).copy(alpha = percent.coerceIn(0, 100) / 100f).value.toLong()

    /** [withAlpha] under the detail screen's name. */
    @JvmStatic
    fun a(percent: Int, color: Long): Long = withAlpha(percent, color)
}
