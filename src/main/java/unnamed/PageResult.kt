package unnamed

/** One stored film or series catalogue: its generation in vod_item, kind, row count, codec and index. */
data class PageResult(
    val generation: Long,
    val kind: ItemKind,
    val count: Int,
    val key: RowCodec,
    val index: CatalogIndex? = null,
) {
    /**
     * A page as VodCacheJob builds it: [id] its sync's generation, [stream] its group index (null
     * until ChannelLoader.refresh reads it), [bounds] the codec of its rows. A page read back from
     * the store ([fresh] false) carries no fetched episodes ([epgStream]); the rows hold them.
     */
    constructor(
        id: Long,
        kind: ItemKind,
        count: Int,
        stream: CatalogIndex?,
        epgStream: Map<Int, List<Episode>>?,
        fresh: Boolean,
        bounds: RowCodec,
    ) : this(id, kind, count, bounds, stream)
}
