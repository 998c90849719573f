package unnamed

object lt4 {
    @JvmStatic
    fun j0(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)

    /** String.dropLast. */
    @JvmStatic
    fun l0(text: String, n: Int): String = text.dropLast(n)

    /** CharSequence.trim. */
    @JvmStatic
    fun K0(text: CharSequence): CharSequence = text.trim()
}
