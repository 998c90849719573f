package unnamed

import androidx.compose.ui.text.font.FontFamily

/**
 * The three type families of the screens: primary for large figures and titles, secondary for
 * running text, tertiary for spaced labels. The app ships no font files, so they are the
 * platform's families.
 */
object Fonts {
    @JvmField val primary: FontFamily = FontFamily.SansSerif
    @JvmField val secondary: FontFamily = FontFamily.SansSerif
    @JvmField val tertiary: FontFamily = FontFamily.Default
}

/** Line heights worked out from the font size. */
object LineHeights {
    /** Larger text sets tighter: 1.5 times the size at 20 units, down to 1.1 from 100 units on. */
    @JvmStatic
    fun forSize(size: Float): Float = (1.6f - size / 200f).coerceIn(1.1f, 1.5f)
}
