package unnamed

import androidx.room.util.performSuspending

/** The channel rows of a generation stored under any of [keys], in position order. */
suspend fun CatalogDao.channelsByKeys(generation: Long, keys: List<String>): List<ChannelRow> {
    if (keys.isEmpty()) return emptyList()
    val sql = StringBuilder("SELECT * FROM channel WHERE generation = ? AND `key` IN (")
    androidx.room.util.appendPlaceholders(sql, keys.size)
    sql.append(") ORDER BY position")
    return performSuspending(db, true, false) { connection ->
        connection.prepare(sql.toString()).use { statement ->
            statement.bindLong(1, generation)
            keys.forEachIndexed { i, key -> statement.bindText(i + 2, key) }
            readChannelRows(statement)
        }
    }
}

/** The channel rows of a generation whose guide id is any of [ids], in position order. */
suspend fun CatalogDao.channelsByGuideIds(generation: Long, ids: List<String>): List<ChannelRow> {
    if (ids.isEmpty()) return emptyList()
    val sql = StringBuilder("SELECT * FROM channel WHERE generation = ? AND epg_id IN (")
    androidx.room.util.appendPlaceholders(sql, ids.size)
    sql.append(") ORDER BY position")
    return performSuspending(db, true, false) { connection ->
        connection.prepare(sql.toString()).use { statement ->
            statement.bindLong(1, generation)
            ids.forEachIndexed { i, id -> statement.bindText(i + 2, id) }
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
