package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * Two channel lookups by key. With a group: the first position of the key within that (encoded)
 * group title, or null. With a statement and keys: runs it with the generation and the keys
 * bound in order and reads `key, position` rows.
 */
class KeyedQuery private constructor(
    private val generation: Long,
    private val text: String,
    private val group: String?,
    private val keys: List<String>?,
) : (SQLiteConnection) -> Any? {
    constructor(generation: Long, key: String, group: String) : this(generation, key, group, null)

    constructor(generation: Long, sql: String, keys: List<String>) : this(generation, sql, null, keys)

    override fun invoke(connection: SQLiteConnection): Any? {
        if (keys == null) {
            connection.prepare(
                "SELECT position FROM channel WHERE `key` = ? AND generation = ? AND group_title = ? ORDER BY position LIMIT 1",
            ).use { statement ->
                statement.bindText(1, text)
                statement.bindLong(2, generation)
                statement.bindText(3, group!!)
                return readFirstInt(statement)
            }
        }
        connection.prepare(text).use { statement ->
            statement.bindLong(1, generation)
            var index = 2
            for (key in keys) {
                statement.bindText(index++, key)
            }
            val key = CursorUtils.getColumnIndex(statement, "key")
            val position = CursorUtils.getColumnIndex(statement, "position")
            val rows = ArrayList<KeyPosition>()
            while (statement.step()) {
                rows.add(KeyPosition(statement.getText(key), statement.getLong(position).toInt()))
            }
            return rows
        }
    }
}
