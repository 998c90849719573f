package unnamed

import androidx.sqlite.SQLiteConnection

/** Reads the first vod_item row of one kind with the given provider id, or null. */
class VodIdQuery(
    private val kind: Int,
    private val generation: Long,
    private val id: String,
) : (SQLiteConnection) -> VodRow? {
    override fun invoke(connection: SQLiteConnection): VodRow? {
        connection.prepare(
            "SELECT * FROM vod_item WHERE generation = ? AND kind = ? AND id = ? ORDER BY position LIMIT 1",
        ).use { statement ->
            statement.bindLong(1, generation)
            statement.bindLong(2, kind.toLong())
            statement.bindText(3, id)
            return readVodRows(statement).firstOrNull()
        }
    }
}
