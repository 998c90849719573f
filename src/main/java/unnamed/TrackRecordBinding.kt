/*
 * Writes a TrackRecord into a statement's parameters and reads one back from a result row, using
 * the same column order both ways.
 */
package unnamed

import androidx.sqlite.SQLiteStatement

/** Binds and reads `track_record` columns in their declared order. */
object TrackRecordBinding {
    /**
     * Parameters are numbered from 1: providerId is 1 and episodeId is 6. Absent tmdbId or
     * episodeId values bind SQL NULL.
     */
    fun bind(statement: SQLiteStatement, entity: TrackRecord) {
        statement.bindText(1, entity.providerId)
        statement.bindLong(2, entity.externalId)
        statement.bindLong(3, entity.positionMs)
        statement.bindLong(4, entity.count.toLong())
        val tmdbId = entity.tmdbId
        if (tmdbId == null) statement.bindNull(5) else statement.bindText(5, tmdbId)
        val episodeId = entity.episodeId
        if (episodeId == null) statement.bindNull(6) else statement.bindLong(6, episodeId)
    }

    /**
     * Result columns are numbered from 0, so column 0 is providerId. The count is read as a long
     * and narrowed to Int.
     */
    fun read(statement: SQLiteStatement): TrackRecord = TrackRecord(
        statement.getText(0),
        statement.getLong(1),
        statement.getLong(2),
        statement.getLong(3).toInt(),
        if (statement.isNull(4)) null else statement.getText(4),
        if (statement.isNull(5)) null else statement.getLong(5),
    )
}
