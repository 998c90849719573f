/*
 * Loads the curation fields of the channel rows in one generation, ordered by position, into a
 * list of GroupRow. Only variant 1 is accepted; any other value fails before the connection is
 * used.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

/** Reads id, key and group title of every channel row, in position order. [variant] 1 only. */
class GroupRowsQuery(
    private val generation: Long,
    private val variant: Int,
) : (SQLiteConnection) -> List<GroupRow> {
    override fun invoke(connection: SQLiteConnection): List<GroupRow> {
        require(variant == 1) { "Unknown group rows query $variant" }
        connection.prepare("SELECT id, `key`, group_title FROM channel WHERE generation = ? ORDER BY position").use { statement ->
            statement.bindLong(1, generation)
            val rows = ArrayList<GroupRow>()
            while (statement.step()) {
                // The group column is checked for SQL NULL first, so GroupRow.group is null in
                // that case.
                rows.add(GroupRow(statement.getText(0), statement.getText(1), if (statement.isNull(2)) null else statement.getText(2)))
            }
            return rows
        }
    }
}
