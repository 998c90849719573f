package unnamed

/** A list being built (buildList's builder), made with an initial capacity; b8.u finishes it. */
class ai2(capacity: Int) : ArrayList<Any?>(capacity)
