package unnamed

object MapLookup {
    /** Initial HashMap capacity that holds [expectedSize] entries without a resize. */
    @JvmStatic
    fun capacityFor(expectedSize: Int): Int = when {
        expectedSize < 0 -> 0
        expectedSize < 3 -> expectedSize + 1
        expectedSize < (1 shl 30) -> ((expectedSize / 0.75f) + 1.0f).toInt()
        else -> Int.MAX_VALUE
    }

    /** The value under [key]; a missing key throws NoSuchElementException (Kotlin's getValue). */
    @JvmStatic
    fun getOrThrow(key: Any?, map: Map<*, *>): Any? = (map as Map<Any?, Any?>).getValue(key)
}
