package unnamed

import androidx.sqlite.SQLiteConnection

/** Writes one record through the syncer's upsert adapter (kind 8). */
class UpsertRecord(val syncer: TrackSyncer, val record: TrackRecord, val kind: Int) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        syncer.upsertAdapter.upsert(connection, record)
    }
}
