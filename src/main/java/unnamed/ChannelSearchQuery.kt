package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * Channels whose name contains [term] and whose [filterKey] field ("group", "epg", "id" or "key")
 * equals [filterValue], in position order, at most 500. "\u0000" leaves a condition out.
 */
class ChannelSearchQuery(
    private val generation: Long,
    private val term: String,
    private val filterKey: String,
    private val filterValue: String,
) : (SQLiteConnection) -> List<ChannelRow> {
    override fun invoke(connection: SQLiteConnection): List<ChannelRow> {
        connection.prepare(
            "SELECT * FROM channel WHERE generation = ?" +
                " AND (? = char(0) OR name LIKE '%' || ? || '%' ESCAPE '\\')" +
                " AND (? = char(0) OR (CASE ? WHEN 'group' THEN group_title WHEN 'epg' THEN epg_id" +
                " WHEN 'id' THEN id WHEN 'key' THEN `key` END) = ?)" +
                " ORDER BY position LIMIT 500",
        ).use { statement ->
            // LIKE's wildcards in the typed text are matched literally.
            val pattern = term.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_")
            statement.bindLong(1, generation)
            statement.bindText(2, term)
            statement.bindText(3, pattern)
            statement.bindText(4, filterKey)
            statement.bindText(5, filterKey)
            statement.bindText(6, filterValue)
            return readChannelRows(statement)
        }
    }
}
