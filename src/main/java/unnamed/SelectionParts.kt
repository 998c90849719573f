package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange

/** A packed Offset (x float bits in the high 32 bits, y in the low 32) as an Offset. */
private fun unpackOffset(packed: Long): Offset =
    Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

/** An Offset packed as x float bits in the high 32 bits and y in the low 32. */
private fun packOffset(offset: Offset): Long =
    (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xFFFFFFFFL)

/**
 * Compose's LayoutCoordinates with positions packed in longs (x float bits high, y low), as the
 * text selection code reads them.
 */
class Coordinates(@JvmField val coordinates: LayoutCoordinates) {
    fun isAttached(): Boolean = coordinates.isAttached

    fun localToRoot(position: Long): Long = packOffset(coordinates.localToRoot(unpackOffset(position)))

    fun localToWindow(position: Long): Long = packOffset(coordinates.localToWindow(unpackOffset(position)))

    fun windowToLocal(position: Long): Long = packOffset(coordinates.windowToLocal(unpackOffset(position)))
}

/**
 * A text field's state as its selection code reads it (Compose foundation's LegacyTextFieldState,
 * which it keeps internal): whether the layout is stale, the field's coordinates and text layout,
 * and its density (delegate).
 */
class Layout2(@JvmField val delegate: DensityScale) {
    /** Set while the layout no longer matches the text. */
    @JvmField var invalid: Boolean = false

    @JvmField var layoutCoordinates: LayoutCoordinates? = null

    @JvmField var textLayout: TextLayoutResult? = null

    fun getCoordinates(): Coordinates? = layoutCoordinates?.let(::Coordinates)

    fun getLayoutResult(): KeyboardActionHandler? = textLayout?.let(::KeyboardActionHandler)
}

/** Offsets of text ranges. */
object RangeUtils {
    /** The offset of an empty range at the start (TextRange.Zero). */
    @JvmField val EMPTY: Int = TextRange.Zero.start
}
