package unnamed

/**
 * A tab's content as homeContent (HomeContentContinuation.kt) reads it for RailsAssembler: the query
 * it was read for, the primary category's signature, the starred items, the header sources, the
 * index rails by name, the summary with its label, the tab, the first starred items, the featured
 * rail (its first items and the rail's full size), the evening picks (home) and the primary
 * category's rails (films and series on the TV layout).
 */
data class TabContent(
    val capabilities: CatalogQuery,
    val homeSessionCoords: CategorySignature?,
    val genres: List<Any>,
    val sortOrder: HeroSources,
    val genreMap: Map<String, RailSource>,
    val titleGroup: RailSummary?,
    val titleGroupSummary: String?,
    val category: ContentCategory,
    val homePicks: List<Any>,
    val railGroup: RailPage?,
    val railSeed: Int,
    val evening: Recommendations?,
    val depth: RailsResult?,
)

/** The featured rail of [category] (loadSpotlight): the largest rail's first items and its full size; null when there is none. */
suspend fun BrowseViewModel.pickFeaturedRail(
    category: ContentCategory,
    title: SettingsState,
    genres: List<RailSource>,
    capabilities: BrowseFilter,
): Pair<RailPage, Int>? {
    @Suppress("UNCHECKED_CAST")
    return runSafely { loadSpotlight(category, title, genres, capabilities) } as Pair<RailPage, Int>?
}

/** The rails of the primary category [itemInfo] for films or series ([kind]) through loadRails, without [genres]; null without one. */
suspend fun BrowseViewModel.fetchRailsFor(
    title: SettingsState,
    kind: MediaKind,
    itemInfo: Category?,
    genres: List<Any>,
    fetchCap: Int,
    nowMs: Long,
): RailsResult? = if (itemInfo == null) null else loadRails(title, kind, itemInfo, genres, fetchCap, nowMs)

/** What a summary counts, as its label says it: channels, films, series or the starred items. */
fun RailSummary.displayLabel(): String? = when (kind) {
    SummaryKind.LIVE -> Localizer.localize("Channels", null)
    SummaryKind.MOVIES -> Localizer.localize("Films", null)
    SummaryKind.SERIES -> Localizer.localize("Series", null)
    SummaryKind.MYLIST -> Localizer.localize("My list", null)
}
