package unnamed

object StringFormatter {
    @JvmStatic
    fun concat(prefix: String, value: Long, suffix: String): String = prefix + value + suffix

    @JvmStatic
    fun concatIntSuffix(prefix: String, value: Int): String = prefix + value
}
