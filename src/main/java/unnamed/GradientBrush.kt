package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush

/**
 * Compose's linear gradient brush from the parts Java code holds: the colours (ColorValue, Color or
 * a packed Long), the stop positions (null for even spacing) and the start and end offsets packed
 * as Offset packs them (x bits high, y bits low).
 */
class GradientBrush(colors: List<*>, stops: List<Float>?, start: Long, end: Long) : ShaderBrush() {
    private val brush: ShaderBrush = run {
        val shades = colors.map { toColor(it) }
        val from = offset(start)
        val to = offset(end)
        if (stops == null) {
            Brush.linearGradient(shades, from, to)
        } else {
            Brush.linearGradient(*stops.zip(shades).toTypedArray(), start = from, end = to)
        }
    } as ShaderBrush

    override val intrinsicSize: Size
        get() = brush.intrinsicSize

    override fun createShader(size: Size): Shader = brush.createShader(size)

    override fun equals(other: Any?): Boolean = other is GradientBrush && brush == other.brush

    override fun hashCode(): Int = brush.hashCode()

    override fun toString(): String = brush.toString()

    private companion object {
        fun offset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

        fun toColor(value: Any?): Color = when (value) {
            is ColorValue -> value.toColor()
            is Color -> value
            is Long -> Color(value.toULong())
            else -> throw IllegalArgumentException("Not a colour: $value")
        }
    }
}
