package unnamed

/**
 * The series/film detail screen's state: the item, its episodes (all seasons, as loaded), whether
 * they are loading, were loaded, or failed with an error code, whether the last load was a retry,
 * and the similar items of the "More like this" section.
 */
data class UiState(
    @JvmField val item: VodItem,
    @JvmField val allEpisodes: List<Episode> = emptyList(),
    @JvmField val loadingEpisodes: Boolean = false,
    @JvmField val episodesLoaded: Boolean = false,
    @JvmField val episodesError: String? = null,
    @JvmField val retried: Boolean = false,
    @JvmField val similar: List<VodItem> = emptyList(),
)

/** The detail header's title and its facts (year, rating, length, genre...), in order. */
data class ShowInfo(
    @JvmField val title: String,
    @JvmField val facts: List<String> = emptyList(),
)

/** The season captions under a show's description: how many seasons and episodes, and what is next. */
data class SeasonInfo(
    @JvmField val seasonCount: Int,
    @JvmField val episodeCount: Int,
    @JvmField val next: Episode? = null,
) {
    /** "3 seasons · 24 episodes"; null when neither is known. */
    fun primaryLine(): String? {
        val parts = ArrayList<String>()
        if (seasonCount > 0) parts.add(Translations.plural(seasonCount, "{n} season", "{n} seasons", null))
        if (episodeCount > 0) parts.add(Translations.plural(episodeCount, "{n} episode", "{n} episodes", null))
        return if (parts.isEmpty()) null else parts.joinToString(" \u00b7 ")
    }

    /** "Up next: S2 E4 · Title" when an episode is next; else null. */
    fun secondaryLine(): String? {
        val episode = next ?: return null
        val vars = mapOf("s" to episode.season, "e" to episode.number)
        val code = Translations.translate("S{s} E{e}", vars)
        val label = if (episode.title.isBlank()) code else "$code \u00b7 ${episode.title}"
        return Translations.translate("Up next: {episode}", mapOf("episode" to label))
    }
}

/**
 * The detail screen's actions: what the primary button plays ([primary], null for the item itself),
 * the episode to resume or play next (shows), and whether a trailer can be shown.
 */
data class ActionSet(
    @JvmField val primary: Any? = null,
    @JvmField val nextEpisode: Episode? = null,
    @JvmField val hasTrailer: Boolean = false,
)
