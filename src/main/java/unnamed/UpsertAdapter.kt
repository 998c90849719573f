package unnamed

import androidx.room.EntityUpsertAdapter
import androidx.sqlite.SQLiteConnection

/** Room's upsert over [insert] and [update]: inserts, and updates the row when the key is taken. */
class UpsertAdapter(val insert: InsertAdapter, val update: UpdateAdapter, val kind: Int) {
    private val adapter = EntityUpsertAdapter(insert, update)

    fun upsert(connection: SQLiteConnection, record: TrackRecord) {
        adapter.upsert(connection, record)
    }
}
