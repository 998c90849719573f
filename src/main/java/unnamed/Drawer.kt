package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asComposeColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * DrawScope in a form Java can call. Offsets and sizes are packed longs (x or width as float bits
 * in the high 32 bits, y or height in the low 32), colors are the bits of a Color.
 *
 * The static draw functions take the scope first and end with a default mask as Kotlin's default
 * bridges do: bit n set means DrawScope's n-th parameter of that call takes its default value.
 * A real DrawScope becomes a Drawer through [of].
 */
interface Drawer : DrawScope {

    fun getSize(): Long = packFloats(size.width, size.height)

    fun size(): Long = getSize()

    fun getCenter(): Long = packFloats(center.x, center.y)

    /**
     * Draws the content of the element being decorated first, when this scope wraps a
     * ContentDrawScope (its drawContent); a plain DrawScope has no content to draw.
     */
    fun prepare() {
        if (this is ContentDrawScope) drawContent()
    }

    /** Dp value to pixels at this scope's density. */
    fun toPixels(dp: Float): Float = Dp(dp).toPx()

    /** The same conversion under the name Java callers use. */
    fun toPx(dp: Float): Float = Dp(dp).toPx()

    fun drawCircle(brush: Brush, radius: Float, center: Long, style: Any?) {
        drawCircle(brush, radius, offsetOf(center), style = drawStyleOf(style))
    }

    private class Wrapper(val scope: DrawScope) : Drawer, DrawScope by scope

    private class ContentWrapper(val scope: ContentDrawScope) : Drawer, ContentDrawScope by scope

    companion object {

        @JvmStatic
        fun of(scope: DrawScope): Drawer = when (scope) {
            is Drawer -> scope
            is ContentDrawScope -> ContentWrapper(scope)
            else -> Wrapper(scope)
        }

        /** Rect in a color: color, topLeft, size, alpha, style (bits 0..4). */
        @JvmStatic
        fun drawRect(drawer: Drawer, color: Long, topLeft: Long, size: Long, alpha: Float, style: Any?, mask: Int) {
            val origin = if (mask and 2 != 0) Offset.Zero else offsetOf(topLeft)
            drawer.drawRect(
                colorOf(color), origin, rectSize(drawer, origin, size, mask),
                if (mask and 8 != 0) 1.0f else alpha, if (mask and 16 != 0) Fill else drawStyleOf(style)
            )
        }

        @JvmStatic
        fun drawColorRect(drawer: Drawer, color: Long, topLeft: Long, size: Long, alpha: Float, style: Any?, mask: Int) =
            drawRect(drawer, color, topLeft, size, alpha, style, mask)

        @JvmStatic
        fun drawRectColor(drawer: Drawer, color: Long, topLeft: Long, size: Long, alpha: Float, style: Any?, mask: Int) =
            drawRect(drawer, color, topLeft, size, alpha, style, mask)

        /** Rect filled with a brush: brush, topLeft, size, alpha, style (bits 0..4). */
        @JvmStatic
        fun fillRect(drawer: Drawer, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: Any?, mask: Int) {
            val origin = if (mask and 2 != 0) Offset.Zero else offsetOf(topLeft)
            drawer.drawRect(
                brush, origin, rectSize(drawer, origin, size, mask),
                if (mask and 8 != 0) 1.0f else alpha, if (mask and 16 != 0) Fill else drawStyleOf(style)
            )
        }

        @JvmStatic
        fun drawBrushRect(drawer: Drawer, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: Any?, mask: Int) =
            fillRect(drawer, brush, topLeft, size, alpha, style, mask)

        /** drawRectColor on a node's draw scope. */
        @JvmStatic
        fun drawRectColor(scope: NodeDrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, style: Any?, mask: Int) =
            drawRect(scope.canvasScope, color, topLeft, size, alpha, style, mask)

        /** drawRectBrush on a node's draw scope. */
        @JvmStatic
        fun drawRectBrush(scope: NodeDrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: Any?, mask: Int) =
            fillRect(scope.canvasScope, brush, topLeft, size, alpha, style, mask)

        @JvmStatic
        fun drawRectBrush(drawer: Drawer, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: Any?, mask: Int) =
            fillRect(drawer, brush, topLeft, size, alpha, style, mask)

        @JvmStatic
        fun drawFill(drawer: Drawer, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: Any?, mask: Int) =
            fillRect(drawer, brush, topLeft, size, alpha, style, mask)

        @JvmStatic
        fun drawStop(drawer: Drawer, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: Any?, mask: Int) =
            fillRect(drawer, brush, topLeft, size, alpha, style, mask)

        /** Circle: color, radius, center, alpha, style (bits 0..4); alpha is always the default. */
        @JvmStatic
        fun drawCircle(drawer: Drawer, color: Long, radius: Float, center: Long, style: Any?, mask: Int) {
            drawer.drawCircle(
                colorOf(color),
                if (mask and 2 != 0) drawer.size.minDimension / 2.0f else radius,
                if (mask and 4 != 0) drawer.center else offsetOf(center),
                style = if (mask and 16 != 0) Fill else drawStyleOf(style)
            )
        }

        /**
         * Line: color, start, end, strokeWidth, cap (bits 0..4). The callers pass no cap while their
         * masks mark it as given, so the line takes a round cap.
         */
        @JvmStatic
        fun drawArc(drawer: Drawer, color: Long, start: Long, end: Long, strokeWidth: Float, mask: Int) {
            drawer.drawLine(
                colorOf(color), offsetOf(start), offsetOf(end),
                if (mask and 8 != 0) Stroke.HairlineWidth else strokeWidth,
                if (mask and 16 != 0) Stroke.DefaultCap else StrokeCap.Round
            )
        }

        /**
         * A ring of [strokeWidth] inside the scope's bounds: the arc from [startAngle] degrees over
         * [sweep] degrees in [color] (0 and 360 draw the whole ring), as a status icon draws it.
         */
        @JvmStatic
        fun drawBorderRect(drawer: Drawer, color: Long, startAngle: Float, sweep: Float, strokeWidth: Float) {
            val inset = strokeWidth / 2.0f
            drawer.drawArc(
                colorOf(color), startAngle, sweep, false, Offset(inset, inset),
                Size(drawer.size.width - strokeWidth, drawer.size.height - strokeWidth), style = Stroke(strokeWidth)
            )
        }

        /** Path: path, color, alpha, style (bits 0..3). */
        @JvmStatic
        fun drawPath(drawer: Drawer, path: Path, color: Long, style: Any?, mask: Int) {
            drawer.drawPath(path, colorOf(color), style = if (mask and 8 != 0) Fill else drawStyleOf(style))
        }

        /** Outline in a color: outline, color, alpha, style (bits 0..3). */
        @JvmStatic
        fun drawShape(drawer: Drawer, outline: Outline, color: Long, style: Any?, mask: Int) {
            drawer.drawOutline(outline, colorOf(color), style = if (mask and 8 != 0) Fill else drawStyleOf(style))
        }

        /** Outline filled with a brush: outline, brush, alpha, style (bits 0..3). */
        @JvmStatic
        fun drawBackground(drawer: Drawer, outline: Outline, brush: Brush, alpha: Float, style: Any?, mask: Int) {
            drawer.drawOutline(
                outline, brush, if (mask and 4 != 0) 1.0f else alpha,
                if (mask and 8 != 0) Fill else drawStyleOf(style)
            )
        }

        /**
         * Image: image, srcOffset, srcSize, dstOffset, dstSize, alpha, style, colorFilter,
         * blendMode (bits 0..8). The callers pass srcSize, dstOffset, alpha, colorFilter and
         * blendMode; the source offset is zero and the destination size is the source size.
         */
        @JvmStatic
        fun drawLayer(
            drawer: Drawer, image: ImageBitmap, srcSize: Long, dstOffset: Long, alpha: Float,
            colorFilter: ColorFilterSpec?, blendMode: Int, mask: Int
        ) = drawLayer(drawer, image, srcSize, dstOffset, alpha, colorFilter?.filter?.asComposeColorFilter(), blendMode, mask)

        /** The same with a Compose ColorFilter. */
        @JvmStatic
        fun drawLayer(
            drawer: Drawer, image: ImageBitmap, srcSize: Long, dstOffset: Long, alpha: Float,
            colorFilter: ColorFilter?, blendMode: Int, mask: Int
        ) {
            val source = if (mask and 4 != 0) IntSize(image.width, image.height)
            else IntSize((srcSize shr 32).toInt(), srcSize.toInt())
            drawer.drawImage(
                image, IntOffset.Zero, source,
                if (mask and 8 != 0) IntOffset.Zero else IntOffset((dstOffset shr 32).toInt(), dstOffset.toInt()),
                source,
                if (mask and 32 != 0) 1.0f else alpha,
                Fill,
                if (mask and 128 != 0) null else colorFilter,
                if (mask and 256 != 0) DrawScope.DefaultBlendMode else BLEND_MODES[blendMode],
                FilterQuality.Low
            )
        }

        /** Compose's own numbering of caps, joins and blend modes, in order. */
        private val CAPS = listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)
        private val JOINS = listOf(StrokeJoin.Miter, StrokeJoin.Round, StrokeJoin.Bevel)
        private val BLEND_MODES = listOf(
            BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver,
            BlendMode.SrcIn, BlendMode.DstIn, BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop,
            BlendMode.DstAtop, BlendMode.Xor, BlendMode.Plus, BlendMode.Modulate, BlendMode.Screen,
            BlendMode.Overlay, BlendMode.Darken, BlendMode.Lighten, BlendMode.ColorDodge,
            BlendMode.ColorBurn, BlendMode.Hardlight, BlendMode.Softlight, BlendMode.Difference,
            BlendMode.Exclusion, BlendMode.Multiply, BlendMode.Hue, BlendMode.Saturation,
            BlendMode.Color, BlendMode.Luminosity
        )

        @JvmStatic
        fun packFloats(x: Float, y: Float): Long =
            (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

        private fun offsetOf(bits: Long): Offset =
            Offset(Float.fromBits((bits shr 32).toInt()), Float.fromBits(bits.toInt()))

        private fun colorOf(bits: Long): Color = Color(bits.toULong())

        /** The given size, or by default what is left of the scope's size right and below origin. */
        private fun rectSize(drawer: Drawer, origin: Offset, bits: Long, mask: Int): Size =
            if (mask and 4 != 0) Size(drawer.size.width - origin.x, drawer.size.height - origin.y)
            else Size(Float.fromBits((bits shr 32).toInt()), Float.fromBits(bits.toInt()))

        /** A DrawStyle as is; null as Fill; the app's StrokeStyle as the Stroke it describes. */
        private fun drawStyleOf(style: Any?): DrawStyle {
            if (style == null) return Fill
            if (style is DrawStyle) return style
            val stroke = style as StrokeStyle
            return Stroke(stroke.width, stroke.miterLimit, CAPS[stroke.cap], JOINS[stroke.join], stroke.pathEffect)
        }
    }
}
