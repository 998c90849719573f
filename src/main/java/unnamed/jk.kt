package unnamed

object jk {
    @JvmStatic
    fun <T> O0(array: Array<out T>, element: T): Boolean = array.contains(element)

    /** setOf(vararg elements). */
    @JvmStatic
    fun <T> l1(elements: Array<out T>): Set<T> = elements.toSet()

    /** filterNotNull, as the ArrayList it builds. */
    @JvmStatic
    fun <T : Any> b1(array: Array<out T?>): ArrayList<T> = array.filterNotNullTo(ArrayList())
}
