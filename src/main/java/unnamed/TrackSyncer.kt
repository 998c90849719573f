/*
 * Runs the track and guide queries on a Room database. Track records are upserted per provider,
 * and the row of an older external id is deleted when the id changes. Guide programmes are stored
 * in numbered generations, and each epg_meta row points an address at one generation. An import
 * writes programmes under a new generation, then saveImport repoints the address and drops the old
 * generation once no address uses it. Rows of generations nothing points at are removed by
 * clearStaleGenerations or deleteGeneration.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

class TrackSyncer(val db: RoomDatabase) {
    val insertAdapter = InsertAdapter(5)
    val upsertAdapter = UpsertAdapter(InsertAdapter(6), UpdateAdapter(1), 10)

    suspend fun syncWithTracks(
        providerId: String,
        externalId: Long,
        positionMs: Long,
        count: Int,
        tmdbId: String?,
        episodeId: Long?,
    ) {
        DbUtils.inTransaction(
            db,
            SyncTransaction(this, providerId, externalId, positionMs, count, tmdbId, episodeId, null),
        )
    }

    /** Stores the record for [providerId] and removes the previous target when its id changed. */
    suspend fun syncTrack(
        providerId: String,
        externalId: Long,
        positionMs: Long,
        count: Int,
        tmdbId: String?,
        episodeId: Long?,
    ) {
        // The old record is read before the upsert, because the upsert overwrites the external id
        // that is compared below.
        val existing = DbUtils.performSuspending(FindByProvider(providerId, 2), db, true, false) as TrackRecord?
        val previousId = existing?.externalId
        val record = TrackRecord(providerId, externalId, positionMs, count, tmdbId, episodeId)
        DbUtils.performSuspending(UpsertRecord(this, record, 8), db, false, true)
        // Example: the record held id 7 and now gets 9, so row 7 is deleted. With no earlier
        // record, or the same id, nothing is deleted.
        if (previousId != null && previousId != externalId) {
            emitPosition(previousId)
        }
    }

    suspend fun emitPosition(id: Long) {
        DbUtils.performSuspending(DeleteById(id, 6), db, false, true)
    }

    // The guide (EPG) tables of the catalogue database: `programme` rows grouped by import
    // generation, and one `epg_meta` row per guide address.

    /** The highest generation that any programme or import record uses, 0 when there is none. */
    fun readMaxGeneration(connection: SQLiteConnection): Long {
        // MAX over empty tables yields NULL, which becomes 0. With programme at 5 and epg_meta at
        // 7, the result is 7.
        connection.prepare(
            "SELECT MAX(g) FROM (SELECT MAX(generation) AS g FROM programme UNION ALL SELECT MAX(generation) AS g FROM epg_meta)",
        ).use { statement ->
            return if (statement.step() && !statement.isNull(0)) statement.getLong(0) else 0L
        }
    }

    fun insertProgrammes(connection: SQLiteConnection, programmes: List<ProgrammeEntity>) {
        connection.prepare(
            "INSERT INTO `programme` (`generation`,`channel_id`,`start`,`stop`,`title`,`description`,`categories`,`rating`) VALUES (?,?,?,?,?,?,?,?)",
        ).use { statement ->
            for (programme in programmes) {
                statement.bindLong(1, programme.generation)
                statement.bindText(2, programme.channelId)
                statement.bindLong(3, programme.start)
                statement.bindLong(4, programme.stop)
                statement.bindText(5, programme.title)
                statement.bindText(6, programme.description)
                statement.bindText(7, programme.categories)
                statement.bindText(8, programme.rating)
                statement.step()
                statement.reset()
                statement.clearBindings()
            }
        }
    }

    fun readImportMeta(connection: SQLiteConnection, urlKey: String): EpgMeta? {
        connection.prepare(
            "SELECT `url_key`,`generation`,`fetched_at`,`count`,`kept_for`,`ends_at` FROM `epg_meta` WHERE `url_key` = ?",
        ).use { statement ->
            statement.bindText(1, urlKey)
            // No row for the key gives null. The count column is narrowed to Int, and the two
            // nullable columns map NULL to Kotlin null.
            if (!statement.step()) return null
            return EpgMeta(
                statement.getText(0),
                statement.getLong(1),
                statement.getLong(2),
                statement.getLong(3).toInt(),
                if (statement.isNull(4)) null else statement.getText(4),
                if (statement.isNull(5)) null else statement.getLong(5),
            )
        }
    }

    /** Deletes programmes of generations that no import record points at (left by an interrupted import). */
    fun clearStaleGenerations(connection: SQLiteConnection) {
        connection.prepare("DELETE FROM `programme` WHERE `generation` NOT IN (SELECT `generation` FROM `epg_meta`)").use {
            it.step()
        }
    }

    /** The channel's programmes that have not ended at [time], earliest first: the current one and the next ones. */
    fun readChannelProgrammes(connection: SQLiteConnection, gen: Long, time: Long, channelId: String): List<ProgrammeEntity> {
        // A programme whose stop equals time has ended and is left out. Ties on start are broken
        // by id, and at most three rows come back.
        connection.prepare(
            "SELECT * FROM programme WHERE generation = ? AND channel_id = ? AND stop > ? ORDER BY start, id LIMIT 3",
        ).use { statement ->
            statement.bindLong(1, gen)
            statement.bindText(2, channelId)
            statement.bindLong(3, time)
            return readProgrammes(statement)
        }
    }

    /** The programmes on air at [time] + [offset] minutes, one page per channel order. */
    fun readProgrammesAt(connection: SQLiteConnection, offset: Int, gen: Long, time: Long): List<ProgrammeEntity> {
        // offset is in minutes: with offset 30 the instant is time + 1,800,000 ms. A programme
        // counts as on air when it starts at or before that instant and stops after it.
        val at = time + offset * 60000L
        connection.prepare(
            "SELECT * FROM programme WHERE generation = ? AND start <= ? AND stop > ? ORDER BY channel_id, start, id",
        ).use { statement ->
            statement.bindLong(1, gen)
            statement.bindLong(2, at)
            statement.bindLong(3, at)
            return readProgrammes(statement)
        }
    }

    fun readProgrammes(statement: SQLiteStatement): List<ProgrammeEntity> = ProgrammeEntity.readAll(statement)

    /**
     * Records a finished import of [urlKey] into generation [generation] and deletes the programmes
     * of the generation it replaces, unless another address still uses that generation.
     */
    suspend fun saveImport(urlKey: String, generation: Long, importedAt: Long, count: Int, channels: String?, p99: Long?) {
        // Reading the old generation, replacing the meta row and deleting old programmes run in
        // one writable transaction, so they commit together.
        performSuspending(db, false, true) { connection ->
            val previous = readImportMeta(connection, urlKey)?.generation
            connection.prepare(
                "INSERT OR REPLACE INTO `epg_meta` (`url_key`,`generation`,`fetched_at`,`count`,`kept_for`,`ends_at`) VALUES (?,?,?,?,?,?)",
            ).use { statement ->
                statement.bindText(1, urlKey)
                statement.bindLong(2, generation)
                statement.bindLong(3, importedAt)
                statement.bindLong(4, count.toLong())
                // channels is stored in kept_for and p99 in ends_at; a null binds SQL NULL, which
                // readImportMeta reads back as null.
                if (channels == null) statement.bindNull(5) else statement.bindText(5, channels)
                if (p99 == null) statement.bindNull(6) else statement.bindLong(6, p99)
                statement.step()
            }
            // The delete runs after the replace, so this address no longer points at the old
            // generation. Example: addresses A and B share generation 4, and A imports 5;
            // generation 4 stays because B still uses it.
            if (previous != null && previous != generation) {
                connection.prepare(
                    "DELETE FROM `programme` WHERE `generation` = ? AND NOT EXISTS (SELECT 1 FROM `epg_meta` WHERE `generation` = ?)",
                ).use { statement ->
                    statement.bindLong(1, previous)
                    statement.bindLong(2, previous)
                    statement.step()
                }
            }
        }
    }

    /** Deletes every programme of [generation] (an import that did not finish). */
    suspend fun deleteGeneration(generation: Long) {
        performSuspending(db, false, true) { connection ->
            connection.prepare("DELETE FROM `programme` WHERE `generation` = ?").use { statement ->
                statement.bindLong(1, generation)
                statement.step()
            }
        }
    }
}
