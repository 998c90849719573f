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

    /** Form-encodes [value] as UTF-8 for a query value (a space becomes "+"). */
    @JvmStatic
    fun urlEncode(value: String): String = java.net.URLEncoder.encode(value, "UTF-8")

    /** Like JavaScript's Number() for text: blank gives 0, unparsable text gives NaN. */
    @JvmStatic
    fun parseDouble(value: String): Double {
        val text = value.trim()
        if (text.isEmpty()) {
            return 0.0
        }
        return text.toDoubleOrNull() ?: Double.NaN
    }
}
