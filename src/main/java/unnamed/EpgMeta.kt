package unnamed

/**
 * One row of `epg_meta` (app.fenrivan.data.db.EpgMeta in the schema): the last import of one guide
 * address. [channels] is the channel set it was filtered to (U+001F-joined, null for all) and
 * [p99] the 99th-percentile programme length, null while an import is incomplete.
 */
data class EpgMeta(
    val urlKey: String,
    val generation: Long,
    val importedAt: Long,
    val programmeCount: Int,
    val channels: String?,
    val p99: Long?,
)
