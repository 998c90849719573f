package unnamed

object StringFormatter {
    @JvmStatic
    fun concat(prefix: String, value: Long, suffix: String): String = prefix + value + suffix

    @JvmStatic
    fun concatIntSuffix(prefix: String, value: Int): String = prefix + value

    /** One step of a hash chain: (hash of value + seed) * multiplier. */
    @JvmStatic
    fun hashInt(value: Int, seed: Int, multiplier: Int): Int = (value.hashCode() + seed) * multiplier

    @JvmStatic
    fun combineHashString(seed: Int, multiplier: Int, value: String): Int = (value.hashCode() + seed) * multiplier

    @JvmStatic
    fun combineHashLong(seed: Int, multiplier: Int, value: Long): Int = (value.hashCode() + seed) * multiplier

    @JvmStatic
    fun combineHashBoolean(seed: Int, multiplier: Int, value: Boolean): Int = (value.hashCode() + seed) * multiplier

    @JvmStatic
    fun combineHashList(seed: Int, multiplier: Int, value: List<*>): Int = (value.hashCode() + seed) * multiplier
}
