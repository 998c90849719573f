@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import coil3.decode.DecodeUtils
import coil3.size.Scale
import coil3.size.Size

// Coil's DecodeUtils as the compiled drawable-to-bitmap code calls it, and Modifier.focusRequester.
object b50 {
    /** DecodeUtils.computeDstSize: the target width (high 32 bits) and height (low 32 bits). */
    @JvmStatic
    fun t(width: Int, height: Int, size: Size, scale: Scale, maxSize: Size): Long {
        val dst = DecodeUtils.computeDstSize(width, height, size, scale, maxSize)
        return (dst.first.toLong() shl 32) or (dst.second.toLong() and 0xFFFFFFFFL)
    }

    /**
     * DecodeUtils.computeSizeMultiplier from the source to the target size; maxSize has already
     * bounded the target.
     */
    @JvmStatic
    fun u(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: Scale, @Suppress("UNUSED_PARAMETER") maxSize: Size): Double =
        DecodeUtils.computeSizeMultiplier(srcWidth, srcHeight, dstWidth, dstHeight, scale)

    /** Modifier.focusRequester. */
    @JvmStatic
    fun z(modifier: Modifier, requester: FocusRequester): Modifier = modifier.focusRequester(requester)
}
