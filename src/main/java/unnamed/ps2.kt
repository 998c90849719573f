package unnamed

object ps2 {
    @JvmStatic
    fun <K, V> W(first: Map<out K, V>, second: Map<out K, V>): Map<K, V> = first + second

    /** The HashMap capacity that holds expectedSize entries without resizing. */
    @JvmStatic
    fun S(expectedSize: Int): Int = when {
        expectedSize < 0 -> expectedSize
        expectedSize < 3 -> expectedSize + 1
        expectedSize < (1 shl 30) -> ((expectedSize / 0.75f) + 1.0f).toInt()
        else -> Int.MAX_VALUE
    }

    /** mapOf(vararg pairs). */
    @JvmStatic
    fun <K, V> U(pairs: Array<out Pair<K, V>>): Map<K, V> = mapOf(*pairs)
}
