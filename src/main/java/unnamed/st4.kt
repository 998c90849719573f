package unnamed

/** Kotlin's string helpers under the name the Java files call. */
object st4 {
    /** String.endsWith. */
    @JvmStatic
    fun Y(text: String, suffix: String, ignoreCase: Boolean): Boolean = text.endsWith(suffix, ignoreCase)
}
