package unnamed

import androidx.compose.runtime.RememberObserver
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.asComposeColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

/**
 * Compose's Painter for Java painters: the size goes as a packed long (Size's bits), drawing gets a
 * DrawingScope and the colour filter is a ColorFilterSpec. [of] wraps any other Painter the same way.
 */
abstract class BasePainter : Painter() {
    abstract fun getIntrinsicSize(): Long

    abstract fun onDraw(drawScope: DrawingScope)

    open fun applyColorFilter(colorFilter: ColorFilterSpec?): Boolean = false

    override val intrinsicSize: Size
        get() = unpack(getIntrinsicSize())

    override fun DrawScope.onDraw() {
        onDraw(DrawingScope(this))
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean =
        applyColorFilter(colorFilter?.let { object : ColorFilterSpec(it.asAndroidColorFilter()) {} })

    /** Painter.draw: draws into drawScope at the packed size with alpha and the filter. */
    open fun draw(drawScope: DrawingScope, size: Long, alpha: Float, colorFilter: ColorFilterSpec?) {
        with(drawScope.scope) { draw(unpack(size), alpha, colorFilter?.filter?.asComposeColorFilter()) }
    }

    /** Hands every call on to painter, remember events included. */
    private class Forwarding(val painter: Painter) : BasePainter(), RememberObserver {
        override fun getIntrinsicSize(): Long = pack(painter.intrinsicSize)

        override fun onDraw(drawScope: DrawingScope) {
            with(painter) { drawScope.scope.draw(drawScope.scope.size) }
        }

        override fun draw(drawScope: DrawingScope, size: Long, alpha: Float, colorFilter: ColorFilterSpec?) {
            with(painter) { drawScope.scope.draw(unpack(size), alpha, colorFilter?.filter?.asComposeColorFilter()) }
        }

        override fun onRemembered() {
            (painter as? RememberObserver)?.onRemembered()
        }

        override fun onForgotten() {
            (painter as? RememberObserver)?.onForgotten()
        }

        override fun onAbandoned() {
            (painter as? RememberObserver)?.onAbandoned()
        }

        override fun equals(other: Any?): Boolean = other is Forwarding && other.painter == painter

        override fun hashCode(): Int = painter.hashCode()
    }

    companion object {
        /** painter itself when it is a BasePainter, else a BasePainter handing on to it; null stays null. */
        @JvmStatic
        fun of(painter: Painter?): BasePainter? = when (painter) {
            null -> null
            is BasePainter -> painter
            else -> Forwarding(painter)
        }

        // Size packs width's float bits high and height's low; Unspecified is NaN in both.
        internal fun pack(size: Size): Long =
            if (size == Size.Unspecified) 0x7fc000007fc00000L
            else (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)

        internal fun unpack(packed: Long): Size =
            if (packed == 0x7fc000007fc00000L) Size.Unspecified
            else Size(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
    }
}
