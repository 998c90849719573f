package unnamed

/**
 * What the catalogue holds for the active source: the source, a version bumped on every switch,
 * whether it is still loading, and the stored channel, film and series catalogues; when they were
 * fetched (null before the first load) and the code of the last failed load ("provider_list_shrank"...).
 */
data class PlayerState(
    @JvmField val source: Source2? = null,
    val version: Int = 0,
    val loading: Boolean = false,
    val channels: Cursor2? = null,
    val movies: PageResult? = null,
    val series: PageResult? = null,
    val cachedAt: Long? = null,
    val error: String? = null,
    /** The guide address the catalogue's load found in the provider's lists (an M3U's url-tvg). */
    val guideUrl: String? = null,
    /** Whether the load found no stored catalogue to show while it asks the provider. */
    val cacheMissing: Boolean = false,
    /** Counts the stored catalogues shown for this source (StreamSourceResolver). */
    val cacheVersion: Int = 0,
    /** The stored catalogue shown, while it is (StreamSourceResolver, CacheInfoTask). */
    val cacheInfo: CacheInfo? = null,
    /** Whether the film and series sync (VodCacheJob) runs while the stored counts are shown. */
    val refreshStatus: RefreshStatus? = null,
    /** Whether the film and series sync has settled what it shows without a new fetch. */
    val initialized: Boolean = false,
) {
    /** The active source, or null while none is chosen. */
    @JvmField val active: Source2? = source

    /** The source under the getter the Java callers use. */
    fun getSource(): Source2? = source

    /** Whether a catalogue load is running (the name BrowseViewModel reads). */
    val isFetching: Boolean
        get() = loading

    /** Whether the catalogue has been fetched at least once. */
    val isSynced: Boolean
        get() = cachedAt != null

    /** The channel catalogue that positions are read from (ItemFetcher), null before it is stored. */
    val connection: Cursor2?
        get() = channels

    /** The channel catalogue under the name SlotCache reads. */
    val cursor: Cursor2?
        get() = channels

    /** The source switch this state belongs to (version), which SlotCache keys its entry on. */
    val playerId: Int
        get() = version

    /** The channel catalogue under the name ModeDispatchingMapper's listing mode emits. */
    val listing: Cursor2?
        get() = channels

    /** Whether a catalogue load is still pending (ModeDispatchingMapper's source decision). */
    val pending: Boolean
        get() = loading

    /** How the first load ended: null before it has, true when it stored the catalogue, false when it failed. */
    val first: Boolean?
        get() = if (cachedAt != null) true else if (error != null) false else null

    /**
     * The state with its fault cleared, as ModeDispatchingMapper's mode 2 hands it on: the error
     * becomes [errorMessage]; the catalogue keeps no retry time or pending action, so those are dropped.
     */
    fun copy(errorMessage: String?, retryAfter: Long?, pendingAction: Any?): PlayerState = copy(error = errorMessage)

    /** The server of the active source: an Xtream account's base URL, a portal's or a playlist's address; empty with none. */
    val serverId: String
        get() = when (val current = source) {
            is Message2 -> current.serverId
            is EmptySource -> current.baseUrl
            is M3uPlaylist -> current.url
            else -> ""
        }
}
