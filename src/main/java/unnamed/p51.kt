package unnamed

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * The slide offset of slideInHorizontally (kind 0) and slideOutHorizontally (kind 1) as Compose
 * calls it: the content size goes to HighWordMapper (offsetX turns the width into the horizontal
 * offset; the vertical offset is 0) packed, and its packed offset comes back as an IntOffset.
 */
class p51(offsetX: pj1, kind: Byte) : (IntSize) -> IntOffset {
    private val mapper = HighWordMapper(offsetX, kind)

    override fun invoke(size: IntSize): IntOffset {
        val packed = (mapper.invoke(PackedLong((size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL))) as PackedResult).bits
        return IntOffset((packed shr 32).toInt(), packed.toInt())
    }
}

/** An IntSize's packed value (width in the high 32 bits, height in the low). */
class PackedLong(@JvmField val bits: Long)

/** An IntOffset's packed value (x in the high 32 bits, y in the low). */
class PackedResult(@JvmField val bits: Long)
