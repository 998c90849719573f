package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * Finds the first position of a key, chosen by variant: 4 in the channel table, 5 among the
 * series (kind 1) of vod_item. Null when the key is not stored.
 */
class KeyQuery(
    private val generation: Long,
    private val key: String,
    private val variant: Int,
) : (SQLiteConnection) -> Int? {
    override fun invoke(connection: SQLiteConnection): Int? {
        val sql = when (variant) {
            4 -> "SELECT position FROM channel WHERE `key` = ? AND generation = ? ORDER BY position LIMIT 1"
            5 -> "SELECT position FROM vod_item WHERE `key` = ? AND generation = ? AND kind = 1 ORDER BY position LIMIT 1"
            else -> throw IllegalArgumentException("Unknown key query $variant")
        }
        connection.prepare(sql).use { statement ->
            statement.bindText(1, key)
            statement.bindLong(2, generation)
            return readFirstInt(statement)
        }
    }
}
