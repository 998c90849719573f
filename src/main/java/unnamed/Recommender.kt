package unnamed

import java.util.Locale

/** Picks and ranks films and series for the Home rails and "More like this". */
object Recommender {
    private val GENRE_SEPARATOR = Regex("[,|/&]")
    private const val SIMILAR_LIMIT = 24

    /** Up to [limit] items that pass [filter], best rated first, newer first among equals. */
    fun pick(items: List<VodItem>, limit: Int, filter: (VodItem) -> Boolean): List<VodItem> =
        items.filter(filter)
            .sortedWith(compareByDescending<VodItem> { it.rating ?: 0.0 }.thenByDescending { it.added ?: 0.0 })
            .take(limit)

    /** Items whose genres include the profile's genre (its mood's genre when a mood is set). */
    fun matching(items: List<VodItem>, profile: ViewerProfile?): List<VodItem> {
        if (profile == null) return emptyList()
        val wanted = (if (profile.mood != null) profile.moodGenre else profile.genre)
            ?.trim()?.lowercase(Locale.ROOT)
        if (wanted.isNullOrEmpty()) return emptyList()
        return pick(items, 12) { wanted in genres(it.genre) }
    }

    /** The item's genres, lowercased, e.g. "Action, Drama" gives [action, drama]. */
    fun genres(genre: String?): List<String> {
        if (genre.isNullOrBlank()) return emptyList()
        return genre.split(GENRE_SEPARATOR).map { it.trim().lowercase(Locale.ROOT) }.filter { it.isNotEmpty() }.distinct()
    }

    /** The item's group title, trimmed and lowercased; "" when it has none. */
    fun groupKey(item: VodItem): String = item.group?.trim()?.lowercase(Locale.ROOT) ?: ""

    /**
     * The candidates most like [item], best first: two points per shared genre, one for the same
     * group, and the rating as a tie-breaker. The item itself and unrelated ones are left out.
     */
    fun rankSimilar(item: VodItem, candidates: List<VodItem>): List<VodItem> {
        val genres = genres(item.genre).toSet()
        val group = groupKey(item)
        val scored = ArrayList<Pair<VodItem, Double>>()
        for (candidate in candidates) {
            if (candidate.id == item.id) continue
            var score = 2.0 * genres(candidate.genre).count { it in genres }
            if (group.isNotEmpty() && groupKey(candidate) == group) score += 1.0
            if (score <= 0.0) continue
            scored.add(candidate to score + (candidate.rating ?: 0.0) / 100.0)
        }
        return scored.sortedByDescending { it.second }.take(SIMILAR_LIMIT).map { it.first }
    }
}
