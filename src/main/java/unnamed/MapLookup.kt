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

    /** Puts each pair's first as key and second as value, in order. */
    @JvmStatic
    fun <K, V> putPairs(map: MutableMap<in K, in V>, pairs: Array<out Pair<K, V>>) {
        for ((key, value) in pairs) {
            map[key] = value
        }
    }
    /** Kotlin's mapOf over an array of pairs: a LinkedHashMap in array order. */
    @JvmStatic
    fun <K, V> mapOf(pairs: Array<out Pair<K, V>>): Map<K, V> = kotlin.collections.mapOf(*pairs)
    /** The value under [key]; a missing key throws NoSuchElementException (Kotlin's getValue). */
    @JvmStatic
    fun getOrThrow(key: Any?, map: Map<*, *>): Any? = (map as Map<Any?, Any?>).getValue(key)

    /** [map] without the entry under [index]: a multi-view tile starting afresh has no fault. */
    @JvmStatic
    fun <V> putIndex(index: Int, map: Map<Int, V>): Map<Int, V> = map - index

    /** [text] in the chosen language (Localizer), with [args] put in. */
    @JvmStatic
    fun format(text: String, args: Map<String, Any?>?): String = Localizer.translate(text, args)
}
