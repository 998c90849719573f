@file:JvmName("UnsignedBoxes")

package unnamed

// Boxed kotlin.UShort / kotlin.ULong values for Java callers, which cannot reach their
// box-impl/unbox-impl.

fun boxUShort(bits: Short): Any = bits.toUShort()

fun ushortBits(value: Any): Short = (value as UShort).toShort()

fun boxULong(bits: Long): Any = bits.toULong()

fun ulongBits(value: Any): Long = (value as ULong).toLong()
