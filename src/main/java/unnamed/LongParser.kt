package unnamed

object LongParser {
    /** Parses a decimal id; a value that is not a whole number raises NumberFormatException. */
    @JvmStatic
    fun parse(value: String): Long = value.trim().toLong()

    /**
     * A time or count sent as text: a whole number as is, an ISO-8601 instant such as
     * "2026-12-28T10:00:00Z" as epoch milliseconds; anything else, or null, gives null.
     */
    @JvmStatic
    fun parseOrNull(value: String?): Long? {
        val text = value?.trim() ?: return null
        text.toLongOrNull()?.let { return it }
        return try {
            java.time.Instant.parse(text).toEpochMilli()
        } catch (e: java.time.format.DateTimeParseException) {
            null
        }
    }

    /** An instant as the ISO-8601 text the recording schedule stores, e.g. "2026-12-28T10:00:00Z". */
    @JvmStatic
    fun format(millis: Long): String = java.time.Instant.ofEpochMilli(millis).toString()
}
