package unnamed

import androidx.room.util.performSuspending

/** The channel rows of a generation stored under any of [keys], in position order. */
suspend fun CatalogDao.channelsByKeys(generation: Long, keys: List<String>): List<ChannelRow> = channelsWhere("`key`", generation, keys)

/** The channel rows of a generation whose guide id is any of [ids], in position order. */
suspend fun CatalogDao.channelsByGuideIds(generation: Long, ids: List<String>): List<ChannelRow> = channelsWhere("epg_id", generation, ids)

/** The channel rows of a generation whose [column] holds any of [values], in position order. */
private suspend fun CatalogDao.channelsWhere(column: String, generation: Long, values: List<String>): List<ChannelRow> {
    if (values.isEmpty()) return emptyList()
    val sql = StringBuilder("SELECT * FROM channel WHERE generation = ? AND $column IN (")
    androidx.room.util.appendPlaceholders(sql, values.size)
    sql.append(") ORDER BY position")
    return performSuspending(db, true, false) { connection ->
        connection.prepare(sql.toString()).use { statement ->
            statement.bindLong(1, generation)
            values.forEachIndexed { i, value -> statement.bindText(i + 2, value) }
            readChannelRows(statement)
        }
    }
}

/** The film or series rows of a generation stored under any of [keys], in position order. */
suspend fun CatalogDao.vodByKeys(generation: Long, kind: ItemKind, keys: List<String>): List<VodRow> {
    if (keys.isEmpty()) return emptyList()
    val sql = StringBuilder("SELECT * FROM vod_item WHERE generation = ? AND kind = ? AND `key` IN (")
    androidx.room.util.appendPlaceholders(sql, keys.size)
    sql.append(") ORDER BY position")
    return performSuspending(db, true, false) { connection ->
        connection.prepare(sql.toString()).use { statement ->
            statement.bindLong(1, generation)
            statement.bindLong(2, if (kind == ItemKind.MOVIE) 0L else 1L)
            keys.forEachIndexed { i, key -> statement.bindText(i + 3, key) }
            readVodRows(statement)
        }
    }
}
