package unnamed

object lt4 {
    @JvmStatic
    fun j0(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
}
