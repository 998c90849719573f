/*
 * Runs a parameterized query for the track_record row with one provider id and maps it through
 * TrackRecordBinding.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

/** Reads the `track_record` row of one provider id, or null (kind 2). */
class FindByProvider(val providerId: String, val kind: Int) : (SQLiteConnection) -> TrackRecord? {
    override fun invoke(connection: SQLiteConnection): TrackRecord? {
        connection.prepare(
            "SELECT `provider_id`,`external_id`,`position_ms`,`count`,`tmdb_id`,`episode_id` FROM `track_record` WHERE `provider_id` = ?",
        ).use { statement ->
            statement.bindText(1, providerId)
            // A false step means no matching row, which gives null; a second match is never read.
            return if (statement.step()) TrackRecordBinding.read(statement) else null
        }
    }
}
