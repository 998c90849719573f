package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * Reads the full vod_item rows of one kind whose positions lie in [from, until), in position
 * order. [variant] 1 is the only form: whole rows.
 */
class VodRangeQuery(
    private val generation: Long,
    private val kind: Int,
    private val from: Int,
    private val until: Int,
    private val variant: Int,
) : (SQLiteConnection) -> List<VodRow> {
    override fun invoke(connection: SQLiteConnection): List<VodRow> {
        require(variant == 1) { "Unknown range query $variant" }
        connection.prepare(
            "SELECT * FROM vod_item WHERE generation = ? AND kind = ? AND position >= ? AND position < ? ORDER BY position",
        ).use { statement ->
            statement.bindLong(1, generation)
            statement.bindLong(2, kind.toLong())
            statement.bindLong(3, from.toLong())
            statement.bindLong(4, until.toLong())
            return readVodRows(statement)
        }
    }
}
