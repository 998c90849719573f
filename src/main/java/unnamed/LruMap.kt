package unnamed

/**
 * A map that keeps at most [maxSize] entries and drops the least recently used one (in access
 * order when [accessOrder] is set). [kind] tells the caches that share this class apart.
 */
class LruMap<K, V>(
    private val maxSize: Int,
    loadFactor: Float,
    accessOrder: Boolean,
    val kind: Int,
) : LinkedHashMap<K, V>(maxSize, loadFactor, accessOrder) {
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<K, V>?): Boolean = size > maxSize
}
