package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.isSimple
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

/**
 * Compose's Outline as the Java nodes read it: the rectangle, rounded rectangle (with the path
 * Compose builds for one whose corners differ) or path, as fields.
 */
sealed class ShapeOutline(@JvmField val outline: Outline) {
    companion object {
        @JvmStatic
        fun of(outline: Outline): ShapeOutline = when (outline) {
            is Outline.Rectangle -> RectOutline(outline)
            is Outline.Rounded -> RoundedOutline(outline)
            is Outline.Generic -> GenericOutline(outline)
        }

        /** Fills the outline in a color (packed Color bits). */
        @JvmStatic
        fun draw(scope: NodeDrawScope, outline: ShapeOutline, color: Long) {
            scope.scope.drawOutline(outline.outline, Color(color.toULong()))
        }
    }
}

class RectOutline(outline: Outline.Rectangle) : ShapeOutline(outline) {
    @JvmField val rect = BoundingBox(outline.rect)
}

class RoundedOutline(outline: Outline.Rounded) : ShapeOutline(outline) {
    @JvmField val roundRect = RoundedRect(outline.roundRect)

    /** The outline as a path when its corners are not all the same; null for a simple one. */
    @JvmField val path: OutlinePath? =
        if (outline.roundRect.isSimple) null else OutlinePath(Path().apply { addOutline(outline) })
}

class GenericOutline(outline: Outline.Generic) : ShapeOutline(outline) {
    @JvmField val path = OutlinePath(outline.path)
}

/** Compose's Rect with its edges as fields. */
class BoundingBox(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    constructor(rect: Rect) : this(rect.left, rect.top, rect.right, rect.bottom)

    /** The same rectangle as Compose's Rect. */
    fun toRect(): Rect = Rect(left, top, right, bottom)

    /** The top-left corner, packed as an Offset (x float bits high, y low). */
    fun topLeft(): Long = (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xFFFFFFFFL)

    /** The width and height, packed as a Size (width float bits high, height low). */
    fun size(): Long = ((right - left).toRawBits().toLong() shl 32) or ((bottom - top).toRawBits().toLong() and 0xFFFFFFFFL)

    override fun equals(other: Any?): Boolean = other is BoundingBox && toRect() == other.toRect()

    override fun hashCode(): Int = toRect().hashCode()

    override fun toString(): String = toRect().toString()

    companion object {
        /** Rect.Zero. */
        @JvmField val EMPTY = BoundingBox(Rect.Zero)

        /** Rect.Zero, under the name the layout code reads. */
        @JvmField val ZERO = EMPTY
    }
}

/** Compose's RoundRect with its edges and the top-left corner radius (packed CornerRadius) as fields. */
class RoundedRect(@JvmField val value: RoundRect) {
    @JvmField val left = value.left
    @JvmField val top = value.top
    @JvmField val right = value.right
    @JvmField val bottom = value.bottom
    @JvmField val topLeftCornerRadius: Long =
        (value.topLeftCornerRadius.x.toRawBits().toLong() shl 32) or (value.topLeftCornerRadius.y.toRawBits().toLong() and 0xFFFFFFFFL)
}

/** Compose's Path as an outline holds it. */
class OutlinePath(@JvmField val path: Path) {
    /** Path.transform with the 4x4 matrix held as 16 floats (Compose's Matrix values). */
    fun applyMatrix(values: FloatArray) {
        path.transform(androidx.compose.ui.graphics.Matrix(values))
    }
}

/** A node's background shape (Compose's Shape); the outline is made from it per size and direction. */
class ColorFilterHolder(@JvmField val shape: Shape)

/** The rectangle shape a background draws without an outline. */
object ContentLambdaHolder {
    @JvmField val DEFAULT = ColorFilterHolder(RectangleShape)
}

/** How a brush is applied: FILL is Compose's Fill draw style. */
enum class PaintStyle(@JvmField val drawStyle: DrawStyle) {
    FILL(Fill),
}

/** Compose's Color comparison for colors held as packed longs. */
object ColorMath {
    @JvmStatic
    fun equal(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())

    /** The packed Color of a 0xAARRGGBB value. */
    @JvmStatic
    fun fromArgb(argb: Long): Long = Color(argb).value.toLong()
}

/**
 * The outline a background node builds inside observeReads: its shape's outline for the size and
 * layout direction drawn at, left in the node's lastPainter for the draw that asked for it.
 */
class DrawLambda(
    private val node: ImagePainterNode,
    private val scope: NodeDrawScope,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        val draw = scope.scope
        node.lastPainter = ShapeOutline.of(node.colorFilter.shape.createOutline(draw.size, draw.layoutDirection, draw))
    }
}

