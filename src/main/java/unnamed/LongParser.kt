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

    /**
     * Percent-encodes [value] as UTF-8 like JavaScript's encodeURIComponent (a space becomes
     * "%20"; letters, digits and - _ . ! ~ * ' ( ) stay), so it fits a query value or a path segment.
     */
    @JvmStatic
    fun urlEncode(value: String): String = java.net.URLEncoder.encode(value, "UTF-8")
        .replace("+", "%20").replace("%21", "!").replace("%27", "'")
        .replace("%28", "(").replace("%29", ")").replace("%7E", "~")

    /** Like JavaScript's Number() for text: blank gives 0, unparsable text gives NaN. */
    @JvmStatic
    fun parseDouble(value: String): Double {
        val text = value.trim()
        if (text.isEmpty()) {
            return 0.0
        }
        return text.toDoubleOrNull() ?: Double.NaN
    }

    /** [urlEncode] for a query value such as a category id. */
    @JvmStatic
    fun encode(value: String): String = urlEncode(value)
}
