package unnamed

object LongParser {
    /** Parses a decimal id; a value that is not a whole number raises NumberFormatException. */
    @JvmStatic
    fun parse(value: String): Long = value.trim().toLong()
}
