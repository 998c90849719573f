package unnamed

/**
 * What SourceCollector runs: [settings] pairs the part that loads (its variant 0) with the part
 * that refreshes (its variant 1).
 */
interface SourceHost {
    val settings: Pair<Loader, Refresher>

    fun interface Loader {
        suspend fun load(): Any?
    }

    fun interface Refresher {
        suspend fun refresh()
    }
}
