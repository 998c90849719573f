package unnamed

object StringFormatter {
    @JvmStatic
    fun concat(prefix: String, value: Long, suffix: String): String = prefix + value + suffix

    @JvmStatic
    fun concatIntSuffix(prefix: String, value: Int): String = prefix + value

    /** A builder that holds the given parts, in order; a null part appends "null". */
    @JvmStatic
    fun newBuilderStrings(vararg parts: String?): StringBuilder {
        val builder = StringBuilder()
        for (part in parts) {
            builder.append(part)
        }
        return builder
    }

    @JvmStatic
    fun concatThree(first: String, second: String, third: String): String = first + second + third
}
