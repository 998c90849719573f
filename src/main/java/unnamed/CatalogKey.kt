package unnamed

/** Identifies one stored catalogue by generation and row count. */
data class CatalogKey(val generation: Long, val count: Int)
