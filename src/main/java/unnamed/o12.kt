package unnamed

/** Kotlin's Regex under the name the Java files construct, with the forms they call. */
class o12(pattern: String) {
    @JvmField
    val regex = Regex(pattern)

    /** Regex.replace: every match replaced by [replacement]. */
    fun f(input: CharSequence, replacement: String): String = regex.replace(input, replacement)

    /** Regex.split: the parts between matches. */
    fun h(input: CharSequence): List<String> = regex.split(input)

    /** Regex.matches: whether the whole input matches. */
    fun e(input: CharSequence): Boolean = regex.matches(input)

    /** Regex.replace with a transform: each match replaced by what [transform] gives for its MatchResult. */
    @Suppress("UNCHECKED_CAST")
    fun g(input: CharSequence, transform: Any): String =
        regex.replace(input) { match -> (transform as (MatchResult) -> CharSequence)(match) }
}
