package unnamed

/** Kotlin's string checks under the name the files call them by. */
object StringChecks {
    /** Empty or only whitespace (Kotlin's isBlank). */
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()

    /** Whether [text] contains [other], ignoring case when [ignoreCase] is set. */
    @JvmStatic
    fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean =
        text.contains(other, ignoreCase)

    /** Case-sensitive equality where null equals only null. */
    @JvmStatic
    fun matches(text: String?, other: String?): Boolean = text == other
}
