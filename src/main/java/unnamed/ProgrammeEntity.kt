package unnamed

import androidx.sqlite.SQLiteStatement

/**
 * One row of `programme` (app.fenrivan.data.db.ProgrammeRow in the schema): a guide entry of one
 * import generation. [categories] are joined with U+001F; [rating] is the XMLTV rating text.
 */
data class ProgrammeEntity(
    val id: Long = 0,
    val generation: Long = 0,
    val channelId: String,
    val start: Long,
    val stop: Long,
    val title: String,
    val description: String = "",
    val categories: String = "",
    val rating: String = "",
) {
    /** The last field that EpgRepository hands on to Programme: the stored rating text. */
    val icon: String
        get() = rating

    companion object {
        /** Reads a row of `SELECT * FROM programme`, finding the columns by name. */
        @JvmStatic
        fun readAll(statement: SQLiteStatement): List<ProgrammeEntity> {
            val names = statement.getColumnNames()
            val id = names.indexOf("id")
            val generation = names.indexOf("generation")
            val channelId = names.indexOf("channel_id")
            val start = names.indexOf("start")
            val stop = names.indexOf("stop")
            val title = names.indexOf("title")
            val description = names.indexOf("description")
            val categories = names.indexOf("categories")
            val rating = names.indexOf("rating")
            val rows = ArrayList<ProgrammeEntity>()
            while (statement.step()) {
                rows.add(
                    ProgrammeEntity(
                        statement.getLong(id),
                        statement.getLong(generation),
                        statement.getText(channelId),
                        statement.getLong(start),
                        statement.getLong(stop),
                        statement.getText(title),
                        statement.getText(description),
                        statement.getText(categories),
                        statement.getText(rating),
                    ),
                )
            }
            return rows
        }
    }
}
