package unnamed

/**
 * Builds a VodItem from the fields a catalogue listing gives, under the names the Kotlin callers
 * pass them by: category is VodItem.group, genres VodItem.genre and streamUrl VodItem.url.
 */
fun VodItem(
    kind: ItemKind,
    id: String,
    title: String,
    year: Int? = null,
    rating: Double? = null,
    poster: String? = null,
    category: String? = null,
    duration: Double? = null,
    genres: String? = null,
    plot: String? = null,
    cast: String? = null,
    director: String? = null,
    trailer: String? = null,
    streamUrl: String? = null,
): VodItem = VodItem(
    kind, id, title, null, year, rating, poster, category, duration, genres, plot, null, null, trailer,
    streamUrl, emptyList<Episode>(), cast, director,
)
