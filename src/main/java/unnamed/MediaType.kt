package unnamed

/** The kind of catalogue item. */
enum class MediaType {
    LIVE,
    MOVIE,
    SERIES,
    EPISODE,
}
