/*
 * Room's update adapter for track_record: createQuery supplies the UPDATE statement, and bind
 * fills its seven placeholders from one entity.
 */
package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

/** Update adapter of `track_record`, keyed by provider id (kind 1). */
class UpdateAdapter(val kind: Int) : EntityDeleteOrUpdateAdapter<TrackRecord>() {
    override fun createQuery(): String =
        "UPDATE OR ABORT `track_record` SET `provider_id` = ?,`external_id` = ?,`position_ms` = ?,`count` = ?,`tmdb_id` = ?,`episode_id` = ? WHERE `provider_id` = ?"

    override fun bind(statement: SQLiteStatement, entity: TrackRecord) {
        TrackRecordBinding.bind(statement, entity)
        // Placeholder 7 is the WHERE key: the entity's provider id picks the row that the SET
        // values overwrite.
        statement.bindText(7, entity.providerId)
    }
}
