package unnamed

import androidx.sqlite.SQLiteConnection

/** Deletes the `track_record` rows that point at an external id (kind 6). */
class DeleteById(val id: Long, val kind: Int) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        connection.prepare("DELETE FROM `track_record` WHERE `external_id` = ?").use { statement ->
            statement.bindLong(1, id)
            statement.step()
        }
    }
}
