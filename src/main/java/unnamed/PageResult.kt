package unnamed

/** One stored film or series catalogue: its generation in vod_item, kind, row count, codec and index. */
data class PageResult(
    val generation: Long,
    val kind: ItemKind,
    val count: Int,
    val key: RowCodec,
    val index: CatalogIndex? = null,
)
