package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

/** Compose's LayoutCoordinates; w maps a packed screen point (x float bits high, y low) to a packed local one. */
class z82(@JvmField val coordinates: LayoutCoordinates) {
    fun w(point: Long): Long {
        val local = coordinates.screenToLocal(Offset(Float.fromBits((point ushr 32).toInt()), Float.fromBits(point.toInt())))
        return (local.x.toRawBits().toLong() shl 32) or (local.y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
