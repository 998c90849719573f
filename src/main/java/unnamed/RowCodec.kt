package unnamed

/**
 * How one catalogue generation stores its strings: a text that starts with the source's base URL
 * is kept as a short marker plus the rest, every other text as it is. The same codec must encode a
 * value before it is compared with stored columns, and decode what is read back.
 */
data class RowCodec(val base: String) {
    fun encode(text: String): String =
        if (base.isNotEmpty() && text.startsWith(base)) MARKER + text.substring(base.length) else text

    fun decode(text: String): String =
        if (text.startsWith(MARKER)) base + text.substring(MARKER.length) else text

    companion object {
        const val MARKER = "\u0001"
    }
}
