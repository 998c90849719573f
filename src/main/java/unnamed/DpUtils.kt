package unnamed

import androidx.compose.ui.unit.Dp

/** Compose's Dp equality and text for dp held as plain floats. */
object DpUtils {
    @JvmStatic
    fun equal(a: Float, b: Float): Boolean = Dp(a) == Dp(b)

    @JvmStatic
    fun format(dp: Float): String = Dp(dp).toString()
}
