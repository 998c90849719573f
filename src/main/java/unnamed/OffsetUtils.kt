package unnamed

import androidx.compose.ui.geometry.Offset

/** Compose Offset operations for Java callers that hold an Offset as its packed long. */
object OffsetUtils {
    /** The Offset whose x is the high float bits of [packed] and y the low. */
    @JvmStatic
    fun unpack(packed: Long): Offset =
        Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

    /** Offset.toString, such as "Offset(1.5, 2.0)" or "Offset.Unspecified". */
    @JvmStatic
    fun format(packed: Long): String = unpack(packed).toString()

    /** Offset equality, which compares the packed values. */
    @JvmStatic
    fun isEqual(a: Long, b: Long): Boolean = a == b
}
