package unnamed

object ps2 {
    @JvmStatic
    fun <K, V> W(first: Map<out K, V>, second: Map<out K, V>): Map<K, V> = first + second
}
