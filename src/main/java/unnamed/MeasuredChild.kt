@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/**
 * The child a layout node measures (Compose's Measurable) in the form the Java nodes call:
 * constraints as their packed long.
 */
class MeasuredChild(@JvmField val measurable: IntrinsicMeasurable) {
    /** Measures the child; only a child handed to measure, not to an intrinsic query, can be. */
    fun measure(constraints: Long): Placeable = (measurable as Measurable).measure(Constraints(constraints))

    fun minIntrinsicWidth(height: Int): Int = measurable.minIntrinsicWidth(height)

    fun maxIntrinsicWidth(height: Int): Int = measurable.maxIntrinsicWidth(height)

    fun minIntrinsicHeight(width: Int): Int = measurable.minIntrinsicHeight(width)

    fun maxIntrinsicHeight(width: Int): Int = measurable.maxIntrinsicHeight(width)

    fun getParentData(): Any? = measurable.parentData
}

/**
 * Compose's Measurable in the form a Java class can implement: measure takes the constraints as
 * their packed long; the intrinsics and parentData are IntrinsicMeasurable's own.
 */
interface MeasureForm : Measurable {
    fun measure(constraints: Long): Placeable

    override fun measure(constraints: Constraints): Placeable = measure(constraints.value)
}

/**
 * A placeable of a fixed size that places nothing and has no alignment lines (Compose's
 * EmptyPlaceable, which it keeps private), as an intrinsic measurement gives it.
 */
class FixedPlacement(width: Int, height: Int) : Placeable() {
    init {
        measuredSize = androidx.compose.ui.unit.IntSize(width, height)
    }

    override fun get(alignmentLine: androidx.compose.ui.layout.AlignmentLine): Int = androidx.compose.ui.layout.AlignmentLine.Unspecified

    override fun placeAt(
        position: androidx.compose.ui.unit.IntOffset,
        zIndex: Float,
        layerBlock: (androidx.compose.ui.graphics.GraphicsLayerScope.() -> Unit)?,
    ) {
    }
}

/**
 * Compose's Placeable in the form a Java class can extend: the measured size set from its packed
 * long, alignment lines through alignmentLinePosition, and placeAt with the position packed and
 * the layer block as a SuspendFunction.
 */
abstract class PlaceableForm : Placeable() {
    /** Sets the measured size (width in the high 32 bits, height in the low). */
    fun setMeasuredSize(size: Long) {
        measuredSize = androidx.compose.ui.unit.IntSize((size shr 32).toInt(), size.toInt())
    }

    abstract fun alignmentLinePosition(alignmentLine: androidx.compose.ui.layout.AlignmentLine): Int

    abstract fun placeAt(position: Long, zIndex: Float, layerBlock: SuspendFunction?)

    override fun get(alignmentLine: androidx.compose.ui.layout.AlignmentLine): Int = alignmentLinePosition(alignmentLine)

    override fun placeAt(
        position: androidx.compose.ui.unit.IntOffset,
        zIndex: Float,
        layerBlock: (androidx.compose.ui.graphics.GraphicsLayerScope.() -> Unit)?,
    ) {
        placeAt(
            (position.x.toLong() shl 32) or (position.y.toLong() and 0xFFFFFFFFL),
            zIndex,
            layerBlock?.let { block -> SuspendFunction { scope -> block(scope as androidx.compose.ui.graphics.GraphicsLayerScope) } },
        )
    }
}
