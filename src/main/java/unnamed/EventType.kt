package unnamed

/** The kind of provider traffic a client identity is remembered for: catalogue calls or streams. */
enum class EventType {
    CATALOGUE,
    STREAM,
}
