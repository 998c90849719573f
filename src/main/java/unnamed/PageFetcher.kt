package unnamed

/**
 * Fetches pages by number. Loaded pages are kept in [pageCache]; [pendingPages] holds the pages
 * being loaded, and [generation] counts restarts, so a load started before one can tell it is
 * stale.
 */
abstract class PageFetcher {
    val pageCache: MutableMap<Int, Any?> = LinkedHashMap()
    val pendingPages: MutableSet<Int> = LinkedHashSet()
    var generation: Int = 0

    abstract suspend fun fetch(page: Int): Any?
}
