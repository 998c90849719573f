package unnamed

import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/** One catalog_meta row: the stored generation of a catalogue key, when it was fetched and its size. */
data class CatalogMeta(
    val key: String,
    val generation: Long,
    val fetchedAt: Long,
    val count: Int,
)

/** The catalog_meta row of [key], or null when that catalogue was never stored. */
suspend fun CatalogDao.readMeta(key: String): CatalogMeta? =
    performSuspending(db, true, false) { connection ->
        connection.prepare("SELECT * FROM catalog_meta WHERE `key` = ?").use { statement ->
            statement.bindText(1, key)
            if (!statement.step()) {
                null
            } else {
                CatalogMeta(
                    statement.getText(CursorUtils.getColumnIndex(statement, "key")),
                    statement.getLong(CursorUtils.getColumnIndex(statement, "generation")),
                    statement.getLong(CursorUtils.getColumnIndex(statement, "fetched_at")),
                    statement.getLong(CursorUtils.getColumnIndex(statement, "count")).toInt(),
                )
            }
        }
    }

/** The group title of every channel row of [generation], by position, decoded with [codec]. */
suspend fun CatalogDao.channelGroups(generation: Long, codec: RowCodec): CatalogIndex =
    performSuspending(db, true, false) { connection ->
        connection.prepare("SELECT position, group_title, name FROM channel WHERE generation = ? ORDER BY position").use { statement ->
            statement.bindLong(1, generation)
            readGroups(statement, codec)
        }
    }

/** The group title of every film (kind 0) or series (kind 1) row of [generation], by position. */
suspend fun CatalogDao.vodGroups(generation: Long, kind: Int, codec: RowCodec): CatalogIndex =
    performSuspending(db, true, false) { connection ->
        connection.prepare("SELECT position, group_title, title FROM vod_item WHERE generation = ? AND kind = ? ORDER BY position").use { statement ->
            statement.bindLong(1, generation)
            statement.bindLong(2, kind.toLong())
            // Film and series titles are stored as they are, so only the group title is decoded.
            readGroups(statement, codec, decodeNames = false)
        }
    }

private fun readGroups(statement: SQLiteStatement, codec: RowCodec, decodeNames: Boolean = true): CatalogIndex {
    val builder = CatalogIndexBuilder()
    while (statement.step()) {
        val group = if (statement.isNull(1)) null else codec.decode(statement.getText(1))
        builder.add(group, statement.getLong(0).toInt(), statement.getText(2).let { if (decodeNames) codec.decode(it) else it })
    }
    return builder.build()
}

/** Collects the positions of each group title in the order the rows come; untitled rows are left out. */
class CatalogIndexBuilder {
    private val groups = LinkedHashMap<String, PostingList>()
    private val names = TextIndexer()

    /** Adds the item at [position]: its [name] to the search index, the position to its [group]. */
    fun add(group: String?, position: Int, name: String?) {
        names.indexWord(name, position)
        if (group.isNullOrEmpty()) return
        val list = groups.getOrPut(group) { PostingList() }
        if (list.size == list.items.size) list.items = list.items.copyOf(list.size * 2)
        list.items[list.size++] = position
    }

    @Suppress("UNCHECKED_CAST")
    fun build(): CatalogIndex =
        CatalogIndex(groups, names.entries, names.tokenIndex as Map<String, PostingList>, names.maxIndex)
}

/**
 * Writes the channels as a new generation of [key] in one transaction: a catalog_generation row
 * is taken for it, the rows are inserted in list order (position 0, 1...), and catalog_meta then
 * points [key] at it. Returns the new generation. The generation it replaces stays until
 * [dropGeneration].
 */
suspend fun CatalogDao.writeChannels(key: String, codec: RowCodec, channels: List<ChannelInfo>, fetchedAt: Long): Long =
    performSuspending(db, false, true) { connection ->
        val generation = newGeneration(connection, key)
        connection.prepare(
            "INSERT OR REPLACE INTO `channel` (`generation`,`position`,`key`,`id`,`name`,`url`,`logo`,`group_title`,`epg_id`,`user_agent`,`cmd`,`resolve`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)",
        ).use { statement ->
            channels.forEachIndexed { position, channel ->
                statement.bindLong(1, generation)
                statement.bindLong(2, position.toLong())
                statement.bindText(3, channelKey(channel))
                statement.bindText(4, channel.id)
                statement.bindText(5, codec.encode(channel.name))
                statement.bindText(6, codec.encode(channel.url))
                statement.bindOptional(7, channel.logo?.let(codec::encode))
                statement.bindOptional(8, channel.group?.let(codec::encode))
                statement.bindOptional(9, channel.epgId)
                statement.bindOptional(10, channel.userAgent)
                statement.bindOptional(11, channel.cmd?.let(codec::encode))
                statement.bindOptional(12, channel.resolve?.let(codec::encode))
                statement.step()
                statement.reset()
                statement.clearBindings()
            }
        }
        writeCatchup(connection, generation, channels)
        saveMeta(connection, key, generation, fetchedAt, channels.size)
        generation
    }

// The catch-up of the channels that have one (M3U catchup attributes, Xtream tv_archive), by
// position, in a table of its own beside `channel`.
private fun ensureCatchupTable(connection: SQLiteConnection) {
    connection.prepare(
        "CREATE TABLE IF NOT EXISTS `channel_catchup` (`generation` INTEGER NOT NULL, `position` INTEGER NOT NULL, `mode` TEXT, `source` TEXT, `days` INTEGER, PRIMARY KEY(`generation`, `position`))",
    ).use { it.step() }
}

private fun writeCatchup(connection: SQLiteConnection, generation: Long, channels: List<ChannelInfo>) {
    ensureCatchupTable(connection)
    connection.prepare("INSERT OR REPLACE INTO `channel_catchup` (`generation`,`position`,`mode`,`source`,`days`) VALUES (?,?,?,?,?)").use { statement ->
        channels.forEachIndexed { position, channel ->
            if (channel.catchupMode == null && channel.catchupSource == null && channel.catchupDays == null) return@forEachIndexed
            statement.bindLong(1, generation)
            statement.bindLong(2, position.toLong())
            statement.bindOptional(3, channel.catchupMode)
            statement.bindOptional(4, channel.catchupSource)
            if (channel.catchupDays == null) statement.bindNull(5) else statement.bindLong(5, channel.catchupDays.toLong())
            statement.step()
            statement.reset()
            statement.clearBindings()
        }
    }
}

/** [found] (channels of [generation] by position) with the catch-up stored for them. */
suspend fun CatalogDao.withCatchup(generation: Long, found: MutableMap<Int, ChannelInfo>) {
    if (found.isEmpty()) return
    val catchup = performSuspending(db, false, false) { connection ->
        ensureCatchupTable(connection)
        connection.prepare("SELECT position, mode, source, days FROM channel_catchup WHERE generation = ?").use { statement ->
            statement.bindLong(1, generation)
            val rows = HashMap<Int, Triple<String?, String?, Int?>>()
            while (statement.step()) {
                val position = statement.getLong(0).toInt()
                if (position !in found) continue
                rows[position] = Triple(
                    if (statement.isNull(1)) null else statement.getText(1),
                    if (statement.isNull(2)) null else statement.getText(2),
                    if (statement.isNull(3)) null else statement.getLong(3).toInt(),
                )
            }
            rows
        }
    }
    for ((position, entry) in catchup) {
        val channel = found[position] ?: continue
        found[position] = channel.copy(catchupMode = entry.first, catchupSource = entry.second, catchupDays = entry.third)
    }
}

// The film or series rows, and a series' episodes, under [generation].
private fun insertVod(connection: SQLiteConnection, generation: Long, kind: ItemKind, codec: RowCodec, items: List<VodItem>, episodes: Map<Int, List<Episode>>) {
    val kindValue = if (kind == ItemKind.MOVIE) 0L else 1L
    connection.prepare(
        "INSERT OR REPLACE INTO `vod_item` (`generation`,`kind`,`position`,`key`,`id`,`title`,`series_id`,`year`,`rating`,`poster`,`group_title`,`duration`,`genre`,`plot`,`added`,`backdrop`,`trailer`,`url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
    ).use { statement ->
        items.forEachIndexed { position, item ->
            statement.bindLong(1, generation)
            statement.bindLong(2, kindValue)
            statement.bindLong(3, position.toLong())
            // Films and series are looked up by their title key (SourceCache.resolveKeys, fetchStream).
            statement.bindText(4, mediaKey(null, null, item.title))
            statement.bindText(5, item.id)
            statement.bindText(6, item.title)
            statement.bindOptional(7, item.seriesId)
            if (item.year == null) statement.bindNull(8) else statement.bindLong(8, item.year.toLong())
            statement.bindOptional(9, item.rating)
            statement.bindOptional(10, item.poster?.let(codec::encode))
            statement.bindOptional(11, item.group?.let(codec::encode))
            statement.bindOptional(12, item.duration)
            statement.bindOptional(13, item.genre)
            statement.bindOptional(14, item.plot)
            statement.bindOptional(15, item.added)
            statement.bindOptional(16, item.backdrop?.let(codec::encode))
            statement.bindOptional(17, item.trailer?.let(codec::encode))
            statement.bindOptional(18, item.url?.let(codec::encode))
            statement.step()
            statement.reset()
            statement.clearBindings()
        }
    }
    if (episodes.isNotEmpty()) {
        connection.prepare(
            "INSERT OR REPLACE INTO `m3u_episode` (`generation`,`series`,`ordinal`,`title`,`season`,`episode`,`url`) VALUES (?,?,?,?,?,?,?)",
        ).use { statement ->
            for ((series, list) in episodes) {
                list.forEachIndexed { ordinal, episode ->
                    statement.bindLong(1, generation)
                    statement.bindLong(2, series.toLong())
                    statement.bindLong(3, ordinal.toLong())
                    statement.bindText(4, episode.title)
                    statement.bindLong(5, episode.season.toLong())
                    statement.bindLong(6, episode.number.toLong())
                    statement.bindText(7, codec.encode(episode.url))
                    statement.step()
                    statement.reset()
                    statement.clearBindings()
                }
            }
        }
    }
}

/** Deletes every row of [generation]: channels, films and series, episodes and its catalog_generation row. */
suspend fun CatalogDao.dropGeneration(generation: Long) {
    performSuspending(db, false, true) { connection ->
        ensureCatchupTable(connection)
        connection.prepare("DELETE FROM `channel_catchup` WHERE generation = ?").use { statement ->
            statement.bindLong(1, generation)
            statement.step()
        }
        // GenerationTask kinds 1, 4, 2 and 3: channels, films and series, episodes, then the generation's row.
        for (kind in byteArrayOf(1, 4, 2, 3)) GenerationTask(generation, kind).invoke(connection)
    }
}

/** Forgets the catalogue stored under [key] (a source's catalogue key): its lists' rows and catalog_meta rows. */
suspend fun CatalogDao.deleteByKey(key: String) {
    for (list in listOf("channel", "movie", "series")) {
        val meta = readMeta("$key|$list") ?: continue
        dropGeneration(meta.generation)
        performSuspending(db, false, true) { connection ->
            connection.prepare("DELETE FROM catalog_meta WHERE `key` = ?").use { statement ->
                statement.bindText(1, meta.key)
                statement.step()
            }
        }
    }
}

// nullif(?, 0) lets SQLite number the new row; its id is the generation.
private fun newGeneration(connection: SQLiteConnection, key: String): Long {
    connection.prepare("INSERT OR ABORT INTO `catalog_generation` (`id`,`key`) VALUES (nullif(?, 0),?)").use { statement ->
        statement.bindLong(1, 0L)
        statement.bindText(2, key)
        statement.step()
    }
    return connection.prepare("SELECT last_insert_rowid()").use { statement ->
        statement.step()
        statement.getLong(0)
    }
}

private fun saveMeta(connection: SQLiteConnection, key: String, generation: Long, fetchedAt: Long, count: Int) {
    connection.prepare("INSERT OR REPLACE INTO `catalog_meta` (`key`,`generation`,`fetched_at`,`count`) VALUES (?,?,?,?)").use { statement ->
        statement.bindText(1, key)
        statement.bindLong(2, generation)
        statement.bindLong(3, fetchedAt)
        statement.bindLong(4, count.toLong())
        statement.step()
    }
}

private fun SQLiteStatement.bindOptional(index: Int, value: String?) {
    if (value == null) bindNull(index) else bindText(index, value)
}

private fun SQLiteStatement.bindOptional(index: Int, value: Double?) {
    if (value == null || value.isNaN()) bindNull(index) else bindDouble(index, value)
}

/** The film and series sync of a catalogue key (VodCacheJob): a new catalog_generation row is taken for [key]. */
data class SyncRecord(val key: String)

/** Takes a new generation for [record]'s key (its film and series rows go under it); returns it. */
suspend fun CatalogDao.insert(record: SyncRecord): Long =
    performSuspending(db, false, true) { connection -> newGeneration(connection, record.key) }

/** How many film (kind 0) or series (kind 1) rows [generation] holds. */
suspend fun CatalogDao.countItems(generation: Long, kind: Int): Int =
    performSuspending(db, true, false) { connection ->
        connection.prepare("SELECT COUNT(*) FROM vod_item WHERE generation = ? AND kind = ?").use { statement ->
            statement.bindLong(1, generation)
            statement.bindLong(2, kind.toLong())
            if (statement.step()) statement.getLong(0).toInt() else 0
        }
    }

/** Drops a sync's generation whose fetches all failed. */
suspend fun CatalogDao.deleteSync(generation: Long) = dropGeneration(generation)

/**
 * Points [key] at the finished sync [generation], fetched at [fetchedAt] with [count] films and
 * series, and drops the generation it replaces.
 */
suspend fun CatalogDao.finishSync(key: String, generation: Long, fetchedAt: Long, count: Int) {
    val replaced = readMeta(key)?.generation
    performSuspending(db, false, true) { connection -> saveMeta(connection, key, generation, fetchedAt, count) }
    if (replaced != null && replaced != generation) dropGeneration(replaced)
}

/** Writes films or series (all of one [kind]) under the sync [generation] taken by [insert]. */
suspend fun CatalogDao.writeVodRows(generation: Long, kind: ItemKind, codec: RowCodec, items: List<VodItem>, episodes: Map<Int, List<Episode>>) {
    performSuspending(db, false, true) { connection -> insertVod(connection, generation, kind, codec, items, episodes) }
}

/** Carries the film (kind 0) or series (kind 1) rows of [from], with their episodes, over to [to]; returns how many. */
suspend fun CatalogDao.copyItems(from: Long, to: Long, kind: Int): Int =
    performSuspending(db, false, true) { connection ->
        connection.prepare(
            "INSERT OR REPLACE INTO `vod_item` (`generation`,`kind`,`position`,`key`,`id`,`title`,`series_id`,`year`,`rating`,`poster`,`group_title`,`duration`,`genre`,`plot`,`added`,`backdrop`,`trailer`,`url`) " +
                "SELECT ?,`kind`,`position`,`key`,`id`,`title`,`series_id`,`year`,`rating`,`poster`,`group_title`,`duration`,`genre`,`plot`,`added`,`backdrop`,`trailer`,`url` FROM `vod_item` WHERE generation = ? AND kind = ?",
        ).use { statement ->
            statement.bindLong(1, to)
            statement.bindLong(2, from)
            statement.bindLong(3, kind.toLong())
            statement.step()
        }
        if (kind == 1) {
            connection.prepare(
                "INSERT OR REPLACE INTO `m3u_episode` (`generation`,`series`,`ordinal`,`title`,`season`,`episode`,`url`) SELECT ?,`series`,`ordinal`,`title`,`season`,`episode`,`url` FROM `m3u_episode` WHERE generation = ?",
            ).use { statement ->
                statement.bindLong(1, to)
                statement.bindLong(2, from)
                statement.step()
            }
        }
        connection.prepare("SELECT COUNT(*) FROM vod_item WHERE generation = ? AND kind = ?").use { statement ->
            statement.bindLong(1, to)
            statement.bindLong(2, kind.toLong())
            if (statement.step()) statement.getLong(0).toInt() else 0
        }
    }
