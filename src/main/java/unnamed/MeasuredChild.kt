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
