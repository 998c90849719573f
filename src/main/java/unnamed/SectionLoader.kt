/*
 * Maps a browse category to the rails it shows and runs as a suspending no-argument function. For
 * you, films and series hand off to the view model, and the genre rails get a translated title.
 * Search buckets the supplied items locally. Live, home and my list return an empty list.
 */
package unnamed

/** Builds the shelves for a browse category. */
class SectionLoader(
    private val repository: BrowseViewModel,
    private val category: ContentCategory,
    private val provider: ProfileExport,
    private val items: List<MediaItem>,
    private val request: CatalogQuery,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val prefs = request.filter
        return when (category) {
            ContentCategory.LIVE -> emptyList<Any?>()
            ContentCategory.FOR_YOU -> repository.loadEveningRails(provider, prefs)
            ContentCategory.MOVIES -> repository.fetchGenreRails(provider, ItemKind.MOVIE, Localization.translate("Films", null), prefs)
            ContentCategory.SERIES -> repository.fetchGenreRails(provider, ItemKind.SERIES, Localization.translate("Series", null), prefs)
            ContentCategory.SEARCH -> {
                // Bucket the fetched results into Channels / Films / Series.
                val live = ArrayList<MediaItem>()
                val films = ArrayList<VodItem>()
                val tv = ArrayList<VodItem>()
                // An item lands in films or series only if it is a VodItem of that kind; anything
                // else, including a VodItem of another kind, goes to channels.
                for (it in items) when {
                    it is VodItem && it.kind == ItemKind.MOVIE -> films += it
                    it is VodItem && it.kind == ItemKind.SERIES -> tv += it
                    else -> live += it
                }
                // Empty groups are dropped, so a search with no items yields an empty list. Each
                // remaining group becomes a rail whose index array runs 0 until its size, e.g. 3
                // films give [0, 1, 2].
                listOf(
                    NamedGroup(Localization.translate("Channels", null), live),
                    NamedGroup(Localization.translate("Films", null), films),
                    NamedGroup(Localization.translate("Series", null), tv),
                )
                    .filter { it.items.isNotEmpty() }
                    .map { g -> RailSource(g.name, IntArray(g.items.size) { it }, GroupPageLoader(g, null, 2)) }
            }
            // Home and My list have rails of their own (IndexLoader, the starred items).
            ContentCategory.HOME, ContentCategory.MYLIST -> emptyList<Any?>()
        }
    }
}
