package unnamed

// Items cached for one category: a the category id, f the items.
interface ao0 {
    val a: Any?
    val f: List<*>
}
