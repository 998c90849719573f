package unnamed

/**
 * What a catalogue search found (SourceCache.searchItems), a section per kind asked for; empty
 * sections are left out. [isIdle] is true while no search has run for [query] (the search screen's
 * starting state), [count] is the number of entries over all sections.
 */
data class SearchResults(
    @JvmField val query: String,
    @JvmField val isIdle: Boolean,
    @JvmField val count: Int,
    @JvmField val sections: List<SearchSection>,
) {
    constructor(query: String, sections: List<SearchSection>) :
        this(query, false, sections.sumOf { it.entries.size }, sections)
}
