package unnamed

import androidx.compose.ui.graphics.Color

/** Compose's Color operations for Java callers that hold a Color as its packed long. */
object ColorConstants {
    /** The color with its alpha replaced by [alpha]. */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    @JvmStatic
    fun alpha(color: Long): Float = Color(color.toULong()).alpha
}
