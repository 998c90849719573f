package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Loads one drawer page. In mode 0 the load runs traced as "Browse.drawer.page"; otherwise the page
 * is fetched into the fetcher's page cache.
 */
class PageLoadCoroutine(
    private val source: Any,
    private val start: Int,
    private val end: Int,
    private val mode: Byte,
) : suspend (CoroutineScope) -> Any? {
    /**
     * Mode 0 expects a PageSource and any other mode a PageFetcher; a source of the wrong type
     * fails the cast with ClassCastException.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (mode.toInt()) {
        0 -> Tracing.traced("Browse.drawer.page", DrawerPageTask(source as PageSource, start, end, null))
        else -> {
            val fetcher = source as PageFetcher
            val cache = fetcher.pageCache
            val list = fetcher.fetchPage(start)
            // Only store the result if no newer load has started meanwhile.
            if (end == fetcher.generation) {
                cache.put(start, list)
                // The pending entry is cleared only when the result is stored, so a stale load
                // leaves it in place.
                fetcher.pendingPages.remove(start)
                // Keep at most 9 pages cached.
                if (cache.size > 9) {
                    // With 12 pages cached, the first 3 keys in PageComparator(start, 0) order are
                    // removed, leaving 9.
                    for (key in cache.keys.sortedWith(PageComparator(start, 0)).take(cache.size - 9)) {
                        cache.remove(key)
                    }
                }
            }
            // This mode returns Unit, not the fetched list.
            Unit
        }
    }
}
