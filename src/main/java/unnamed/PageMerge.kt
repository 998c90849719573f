package unnamed

/**
 * Puts a freshly built page first in a kind's page list and keeps at most [keep] pages, dropping
 * an older page built for the same key.
 */
class PageMerge(
    private val key: PageKey,
    private val items: List<VodItem>,
    private val keep: Int,
) {
    fun merge(kind: ItemKind, pages: List<Pair<PageKey, List<VodItem>>>?): List<Pair<PageKey, List<VodItem>>> {
        val merged = ArrayList<Pair<PageKey, List<VodItem>>>(keep)
        merged.add(key to items)
        if (pages != null) {
            for (page in pages) {
                if (merged.size >= keep) break
                if (page.first != key) merged.add(page)
            }
        }
        return merged
    }
}
