package unnamed

/** A film stream of an Xtream account: its stream id and file extension. */
data class MovieRef(val id: String, val extension: String)
