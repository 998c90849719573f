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
}
