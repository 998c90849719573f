package unnamed

import androidx.compose.ui.graphics.Brush

/** Compose's gradient brushes from the screens' packed colours (see [Palette]). */
object Gradients {
    /** Top to bottom through [colors], evenly spaced. */
    @JvmStatic
    fun vertical(colors: LongArray): Brush = Brush.verticalGradient(colors.map { Palette.color(it) })
}
