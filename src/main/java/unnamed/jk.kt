package unnamed

object jk {
    @JvmStatic
    fun <T> O0(array: Array<out T>, element: T): Boolean = array.contains(element)
}
