package unnamed

/** What a catalogue search found (SourceCache.searchItems), a section per kind asked for; empty sections are left out. */
data class SearchResults(val query: String, val sections: List<SearchSection>)
