package unnamed

import android.graphics.Shader
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RadialGradientShader

/** Compose's gradient shader functions for Java callers that hold Offsets as packed longs. */
object ShaderFactory {
    /**
     * RadialGradientShader with a clamped tile mode; [center] packs x high and y low, [colors] are
     * ColorValues.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun radialGradient(radius: Float, center: Long, colors: List<*>, stops: List<*>?): Shader =
        RadialGradientShader(OffsetUtils.unpack(center), radius, colors.map { (it as ColorValue).toColor() }, stops as List<Float>?)
}
