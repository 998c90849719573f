package unnamed

/**
 * A predicate on catalogue items, chosen by kind. 18: well rated (7 or more out of 10) and with a
 * poster, the "top picks".
 */
class ItemFilter(private val kind: Int) : (VodItem) -> Boolean {
    override fun invoke(item: VodItem): Boolean = when (kind) {
        18 -> (item.rating ?: 0.0) >= 7.0 && !item.poster.isNullOrEmpty()
        else -> throw IllegalArgumentException("Unknown item filter $kind")
    }
}
