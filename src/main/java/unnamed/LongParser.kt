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

    /** A stored time as epoch milliseconds, as parseOrNull reads it. */
    @JvmStatic
    fun parseNumber(value: String?): Long? = parseOrNull(value)

    /** An instant as local date and time, e.g. "2026-12-28T11:00" (seconds only when not zero). */
    @JvmStatic
    fun formatLong(millis: Long): String =
        java.time.LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(millis), java.time.ZoneId.systemDefault()).toString()

    /** A count as plain text: a whole value without a fraction, e.g. 512.0 gives "512". */
    @JvmStatic
    fun format(value: Double): String =
        if (value == Math.floor(value) && !value.isInfinite() && Math.abs(value) < 1e15) value.toLong().toString() else value.toString()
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
