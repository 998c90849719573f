/*
 * Reads, for one kind and generation, the vod_item rows whose positions lie in [from, until), in
 * position order, but only the columns that readSummaries turns into ContentSummary values.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

/** Reads the ranking columns of one kind's vod_item rows with positions in [from, until). */
class VodScanQuery(
    private val kind: Int,
    private val from: Int,
    private val until: Int,
    private val generation: Long,
) : (SQLiteConnection) -> List<ContentSummary> {
    /**
     * The constructor takes kind first and generation last, while the placeholders bind generation
     * first, so the binds below follow the SQL order rather than the parameter order.
     */
    override fun invoke(connection: SQLiteConnection): List<ContentSummary> {
        connection.prepare(
            "SELECT position, id, title, rating, group_title, genre FROM vod_item WHERE generation = ? AND kind = ? AND position >= ? AND position < ? ORDER BY position",
        ).use { statement ->
            statement.bindLong(1, generation)
            statement.bindLong(2, kind.toLong())
            statement.bindLong(3, from.toLong())
            statement.bindLong(4, until.toLong())
            return readSummaries(statement)
        }
    }
}
