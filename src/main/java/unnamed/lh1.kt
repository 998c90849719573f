package unnamed

object lh1 {
    /** Long.coerceIn: value limited to min..max. */
    @JvmStatic
    fun w(value: Long, min: Long, max: Long): Long = value.coerceIn(min, max)
}
