package unnamed

/** Kind of a film/series catalogue item; vod_item stores MOVIE as kind 0 and SERIES as kind 1. */
@kotlinx.serialization.Serializable
enum class ItemKind {
    MOVIE,
    SERIES,
}
