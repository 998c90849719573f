@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * Compose's Density conversions for a [BaseInterface] (the Java layout code's density): each
 * hands on to a real Density of the same density and font scale; dp, sp and sizes are their
 * float values or packed longs.
 */
object DensityForms {
    private fun density(scope: BaseInterface): Density = Density(scope.density, scope.fontScale)

    @JvmStatic
    fun toDp(scope: BaseInterface, px: Float): Float = with(density(scope)) { px.toDp().value }

    @JvmStatic
    fun intToDp(scope: BaseInterface, px: Int): Float = with(density(scope)) { px.toDp().value }

    @JvmStatic
    fun textUnitToDp(scope: BaseInterface, sp: Long): Float = with(density(scope)) { TextUnit(sp).toDp().value }

    @JvmStatic
    fun textUnitToPx(scope: BaseInterface, sp: Long): Float = with(density(scope)) { TextUnit(sp).toPx() }

    @JvmStatic
    fun pxToSp(scope: BaseInterface, px: Float): Long = with(density(scope)) { px.toSp().packedValue }

    @JvmStatic
    fun dpToSp(scope: BaseInterface, dp: Float): Long = with(density(scope)) { dp.dp.toSp().packedValue }

    @JvmStatic
    fun dpSizeToSize(scope: BaseInterface, size: Long): Long = with(density(scope)) { DpSize(size).toSize().packedValue }

    @JvmStatic
    fun sizeToDpSize(scope: BaseInterface, size: Long): Long =
        with(density(scope)) { androidx.compose.ui.geometry.Size(size).toDpSize().packedValue }
}
