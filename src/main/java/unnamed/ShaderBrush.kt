package unnamed

import android.graphics.Shader
import androidx.compose.ui.geometry.Size

/**
 * Compose's ShaderBrush for the Java brushes, which override createShader with the size packed
 * in a long (width's float bits high, height's low).
 */
abstract class ShaderBrush : androidx.compose.ui.graphics.ShaderBrush() {
    final override fun createShader(size: Size): Shader =
        createShader((size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL))

    abstract fun createShader(size: Long): Shader

    companion object {
        /** The shader of any Compose shader brush for the size packed as above. */
        @JvmStatic
        fun shaderOf(brush: androidx.compose.ui.graphics.ShaderBrush, size: Long): Shader =
            brush.createShader(Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt())))
    }
}
