package unnamed

/**
 * A page of a film or series catalogue (SourceCache.fetchPage): the items of one group
 * (group_title), or of the whole catalogue when group is null, at most limit of them, in catalogue
 * order.
 */
data class VodQuery(val group: String? = null, val limit: Int = 60)
