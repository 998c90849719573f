package unnamed

/**
 * What a catalogue search found (SourceCache.searchItems, ChannelSearchCoroutine): a
 * ChannelSearchGroup per kind that matched. [isIdle] is true while no search has run for [query]
 * (the search screen's starting state, or a query too short to search), [count] is the number of
 * matches over all kinds.
 */
data class SearchResults(
    @JvmField val query: String,
    @JvmField val isIdle: Boolean,
    @JvmField val count: Int,
    @JvmField val sections: List<ChannelSearchGroup>,
)
