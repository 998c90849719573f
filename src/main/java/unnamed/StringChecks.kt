package unnamed

/** Kotlin's string checks under the name the files call them by. */
object StringChecks {
    /** Case-sensitive equality where null equals only null. */
    @JvmStatic
    fun matches(text: String?, other: String?): Boolean = text == other
}
