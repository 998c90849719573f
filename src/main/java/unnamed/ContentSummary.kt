package unnamed

/** The columns of a vod_item row that similarity ranking reads. */
data class ContentSummary(
    val position: Int,
    val id: String,
    val title: String,
    val rating: Double?,
    val groupTitle: String?,
    val genre: String?,
)
