/*
 * Builds a TabContent for one category from repository lookups plus values derived from or passed
 * through the inputs. The TV rail kind is settled first and chooses between two fetches: on a TV
 * layout for movies or series, kind-specific rails are fetched and no featured pick is made;
 * otherwise a featured rail is picked. Recommendations are loaded only for the HOME category.
 */
package unnamed

/**
 * Builds the content for [category]: a featured rail pick, evening rails on the home screen,
 * and kind-specific rails for movies and series on TV layouts.
 */
suspend fun homeContent(
    repository: BrowseViewModel,
    category: ContentCategory,
    source: PlayerState,
    filters: List<RailSource>,
    config: CatalogQuery,
    itemInfo: Category?,
    sections: List<Any>,
    sortOrder: HeroSources,
    titleGroup: RailSummary?,
    extras: List<Any>,
    sinceMillis: Long,
    limit: Int,
): TabContent {
        // Non-null only on a TV layout with MOVIES or SERIES, so pickFeaturedRail and
        // fetchRailsFor are never both called.
        val tvRailKind =
            if (repository.tvLayout) {
                when (category) {
                    ContentCategory.MOVIES -> ItemKind.MOVIE
                    ContentCategory.SERIES -> ItemKind.SERIES
                    else -> null
                }
            } else {
                null
            }
        val pick =
            if (tvRailKind != null) null
            else
                repository.pickFeaturedRail(
                    category = category,
                    title = source,
                    genres = filters,
                    capabilities = config.filter,
                )
        // An item with a parentId is keyed by its parentTitle, otherwise by its own title; the key
        // is trimmed and lowercased, e.g. " Drama " becomes "drama", and a null title becomes
        // empty.
        val coords = itemInfo?.let { item ->
            val ids = (if (item.parentId != null) item.parentTitle else item.title)
            CategorySignature(
                id = item.id,
                name = item.name,
                sortKey = item.sortKey,
                filterSpec = item.filterSpec,
                title = ids?.trim()?.lowercase().orEmpty(),
                parentId = item.parentId,
            )
        }
        // With duplicate names, associateBy keeps the last source for each name.
        val facets = filters.associateBy { it.name }
        val byTitle = titleGroup
        val titleGroupSummary =
            byTitle?.let { g ->
                val groups = g.entries.size
                val total = g.entries.sumOf { it.count }
                val label = g.displayLabel()
                // A single group gives no summary; three entries counting 2, 5 and 1 give n = 3
                // and total = 8, with the localized "All titles" when displayLabel is null.
                if (groups < 2) null
                else
                    Localizer.localize(
                        "{label} \u00b7 {n} groups \u00b7 {total}",
                        mapOf(
                            "label" to (label ?: Localizer.localize("All titles", null)),
                            "n" to groups,
                            "total" to total,
                        ),
                    )
            }
        val railGroup = pick?.first
        // Without a pick the seed falls back to 0, while railGroup stays null.
        val railSeed = pick?.second ?: 0
        val evening =
            if (category == ContentCategory.HOME)
                repository.loadRecommendations(
                    settings = source,
                    now = sinceMillis,
                    query = config,
                    category = itemInfo,
                )
            else null
        // limit caps the fetch and sinceMillis serves as the current time.
        val depth =
            if (tvRailKind == null) null
            else
                repository.fetchRailsFor(
                    title = source,
                    kind = tvRailKind,
                    itemInfo = itemInfo,
                    genres = filters,
                    fetchCap = limit,
                    nowMs = sinceMillis,
                )
        return TabContent(
            capabilities = config,
            homeSessionCoords = coords,
            genres = sections,
            sortOrder = sortOrder,
            genreMap = facets,
            titleGroup = byTitle,
            titleGroupSummary = titleGroupSummary,
            category = category,
            homePicks = extras,
            railGroup = railGroup,
            railSeed = railSeed,
            evening = evening,
            depth = depth,
        )
    }
