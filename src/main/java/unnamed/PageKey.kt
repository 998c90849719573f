package unnamed

/** What a featured page depends on: the catalogue, the viewer's profile and the day. */
data class PageKey(
    val generation: Long,
    val count: Int,
    val key: RowCodec,
    val id: String?,
    val language: String?,
    val region: String?,
    val genre: String,
    val mood: String?,
    val day: Long,
)
