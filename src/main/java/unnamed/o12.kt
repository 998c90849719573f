package unnamed

/** Kotlin's Regex under the name the Java files construct, with the forms they call. */
class o12(pattern: String) {
    @JvmField
    val regex = Regex(pattern)

    /** Regex.replace: every match replaced by [replacement]. */
    fun f(input: CharSequence, replacement: String): String = regex.replace(input, replacement)

    /** Regex.matches: the whole input matches. */
    fun e(input: CharSequence): Boolean = regex.matches(input)
}
