package unnamed

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

/** Insert adapter of `track_record`: kind 5 aborts on a conflict, kind 6 is the plain insert of an upsert. */
class InsertAdapter(val kind: Int) : EntityInsertAdapter<TrackRecord>() {
    override fun createQuery(): String {
        val verb = if (kind == 5) "INSERT OR ABORT" else "INSERT"
        return "$verb INTO `track_record` (`provider_id`,`external_id`,`position_ms`,`count`,`tmdb_id`,`episode_id`) VALUES (?,?,?,?,?,?)"
    }

    override fun bind(statement: SQLiteStatement, entity: TrackRecord) {
        TrackRecordBinding.bind(statement, entity)
    }
}
