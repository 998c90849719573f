package unnamed

/** Kotlin's collection sizing helper under the name the Java files call. */
object jd0 {
    /** The collection's size, or [default] for an Iterable that is not a Collection. */
    @JvmStatic
    fun G0(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}
