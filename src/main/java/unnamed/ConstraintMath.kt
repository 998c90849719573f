@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.constrain
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.offset
import androidx.compose.ui.unit.dp

/**
 * Compose's Constraints and Density math for Java, on constraints packed in a long (the value of
 * a Constraints) and dp as floats: the forms whose Kotlin names are mangled.
 */
object ConstraintMath {
    @JvmStatic
    fun create(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        Constraints(minWidth, maxWidth, minHeight, maxHeight).value

    /** The largest width the constraints allow. */
    @JvmStatic
    fun extractSize(constraints: Long): Int = Constraints(constraints).maxWidth

    @JvmStatic
    fun measure(measurable: Measurable, constraints: Long): Placeable = measurable.measure(Constraints(constraints))

    @JvmStatic
    fun roundToPx(density: Density, dp: Float): Int = with(density) { dp.dp.roundToPx() }

    /** The constraints shrunk by [horizontal] and [vertical] pixels (grown when negative). */
    @JvmStatic
    fun offset(horizontal: Int, vertical: Int, constraints: Long): Long =
        Constraints(constraints).offset(horizontal, vertical).value

    @JvmStatic
    fun constrainWidth(width: Int, constraints: Long): Int = Constraints(constraints).constrainWidth(width)

    @JvmStatic
    fun constrainHeight(height: Int, constraints: Long): Int = Constraints(constraints).constrainHeight(height)

    /** [constraints] kept inside [bounds]. */
    @JvmStatic
    fun constrain(bounds: Long, constraints: Long): Long = Constraints(bounds).constrain(Constraints(constraints)).value

    /**
     * Constraints(...) in its compiled form: a set bit of [defaults] (1 minWidth, 2 maxWidth,
     * 4 minHeight, 8 maxHeight) takes that bound's default (0 for a minimum, unbounded for a
     * maximum) instead of the value given.
     */
    @JvmStatic
    fun create(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int): Long = Constraints(
        if (defaults and 1 != 0) 0 else minWidth,
        if (defaults and 2 != 0) Constraints.Infinity else maxWidth,
        if (defaults and 4 != 0) 0 else minHeight,
        if (defaults and 8 != 0) Constraints.Infinity else maxHeight,
    ).value
}
