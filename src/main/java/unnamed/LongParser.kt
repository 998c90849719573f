package unnamed

object LongParser {
    /** Parses a decimal id; a value that is not a whole number raises NumberFormatException. */
    @JvmStatic
    fun parse(value: String): Long = value.trim().toLong()

    /** Like [parse], but a missing or non-numeric value gives null. */
    @JvmStatic
    fun parseOrNull(value: String?): Long? = value?.trim()?.toLongOrNull()
}
