package unnamed

/** Identifies one episode fetch: the mapped series key and the series id. */
data class FetchKey(val seriesKey: String, val seriesId: String)
