package unnamed

/** One stored channel list: its generation in the channel table, row count, codec and group index. */
data class Cursor2(
    val generation: Long,
    val count: Int,
    val key: RowCodec,
    val kinds: CatalogIndex? = null,
) {
    /** The generation, the row version SlotCache keys its entry on. */
    val rowId: Long
        get() = generation
}
