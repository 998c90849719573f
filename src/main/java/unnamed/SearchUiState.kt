package unnamed

/** The search screen: the typed [query], what it found, the kind filter and the sections shown before a search. */
data class SearchUiState(
    @JvmField val query: String,
    @JvmField val results: SearchResults,
    @JvmField val filter: SearchFilter,
    @JvmField val sections: SearchSections,
) {
    companion object {
        /** copy with Kotlin's default-argument mask: a set bit keeps that field (bit 0 query, 1 results, 2 filter, 3 sections). */
        @JvmStatic
        fun copy(
            state: SearchUiState,
            query: String?,
            results: SearchResults?,
            filter: SearchFilter?,
            sections: SearchSections?,
            mask: Int,
        ): SearchUiState = SearchUiState(
            if (mask and 1 != 0) state.query else query!!,
            if (mask and 2 != 0) state.results else results!!,
            if (mask and 4 != 0) state.filter else filter!!,
            if (mask and 8 != 0) state.sections else sections!!,
        )
    }
}

/** The sections the search screen shows before a search: recent queries, continue watching, favourites; null when empty. */
data class SearchSections(
    @JvmField val recent: SearchSection?,
    @JvmField val continueWatching: SearchSection?,
    @JvmField val favourites: SearchSection?,
)

/** Which kinds of results the search shows. */
enum class SearchFilter {
    ALL,
}

/** The search screen's section size: each section shows at most this many entries. */
object SearchSectionDefaults {
    @JvmField
    val value: Int = 12
}

/** The recent-queries list of the search screen, newest first. */
object RecentQueries {
    /**
     * [query] put first in [recent], an earlier equal entry removed, at most
     * [SearchSectionDefaults.value] kept. A null or blank query leaves [recent] as it is.
     */
    @JvmStatic
    fun push(query: String?, recent: List<String>): List<String> {
        val trimmed = query?.trim()
        if (trimmed.isNullOrEmpty()) return recent
        return (listOf(trimmed) + recent.filter { it != trimmed }).take(SearchSectionDefaults.value)
    }
}
