package unnamed

object b8 {
    // The key an item is loaded under: its id.
    @JvmStatic
    fun c0(item: kj3): Any? = item.c
}
