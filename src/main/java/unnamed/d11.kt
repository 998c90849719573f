package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

/**
 * DrawScope.drawRect and drawCircle with a colour as a packed value, offsets and sizes as packed
 * floats, and a defaults mask: bit i set means argument i (colour, then the geometry, alpha,
 * style, colour filter, blend mode) takes Compose's default. The compiled calls drop the blend
 * mode argument; a clear bit 6 stands for the one they pass, BlendMode.Clear.
 */
object d11 {
    private fun offset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

    private fun blend(mask: Int) = if (mask and 64 != 0) BlendMode.SrcOver else BlendMode.Clear

    @JvmStatic
    fun z(scope: v30, color: Long, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, mask: Int) {
        scope.draw {
            val sz = if (mask and 4 != 0) this.size else Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt()))
            drawRect(
                Color(color.toULong()),
                if (mask and 2 != 0) Offset.Zero else offset(topLeft),
                sz,
                if (mask and 8 != 0) 1.0f else alpha,
                if (mask and 16 != 0 || style == null) Fill else style,
                null,
                blend(mask),
            )
        }
    }

    @JvmStatic
    fun B0(scope: v30, color: Long, radius: Float, center: Long, style: DrawStyle?, mask: Int) {
        scope.draw {
            drawCircle(
                Color(color.toULong()),
                if (mask and 2 != 0) this.size.minDimension / 2.0f else radius,
                if (mask and 4 != 0) this.center else offset(center),
                1.0f,
                if (mask and 16 != 0 || style == null) Fill else style,
                null,
                blend(mask),
            )
        }
    }
}
