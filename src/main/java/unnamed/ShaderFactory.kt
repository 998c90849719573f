package unnamed

import android.graphics.Shader
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RadialGradientShader

/** Compose's gradient shader functions for Java callers that hold Offsets as packed longs. */
object ShaderFactory {
    /** RadialGradientShader with a clamped tile mode; [center] packs x high and y low. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun radialGradient(radius: Float, center: Long, colors: List<*>, stops: List<*>?): Shader =
        RadialGradientShader(OffsetUtils.unpack(center), radius, colors as List<Color>, stops as List<Float>?)
}
