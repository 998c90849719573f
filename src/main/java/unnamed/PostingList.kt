package unnamed

/** A growable list of catalogue positions in ascending order; only the first [size] items count. */
class PostingList(
    var items: IntArray = IntArray(16),
    var size: Int = 0,
) {
    fun toArray(): IntArray = items.copyOf(size)
}
