package unnamed

/** The list iterator of a ym4 (SnapshotStateList's StateListIterator). */
class ys1(private val iterator: MutableListIterator<Any?>) : MutableListIterator<Any?> by iterator
