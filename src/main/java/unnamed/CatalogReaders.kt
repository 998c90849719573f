/*
 * Turns the rows of prepared SQLite statements into catalogue objects. Channel and film or series
 * rows are read by column name; summaries and a single int are read by fixed column position. Each
 * reader calls step until the rows run out and never closes the statement, so it expects a
 * statement that is already bound and not yet stepped. The callers in CatalogDaoQueries close it
 * with use. Columns that may be NULL go through textOrNull and doubleOrNull, which check isNull
 * before reading.
 */
package unnamed

import androidx.sqlite.SQLiteStatement

/** Reads every remaining row of a `SELECT * FROM channel` statement. */
fun readChannelRows(statement: SQLiteStatement): List<ChannelRow> {
    // Each index is looked up once by name before the loop, so the readers do not depend on the
    // column order that SELECT * happens to return.
    val generation = CursorUtils.getColumnIndex(statement, "generation")
    val position = CursorUtils.getColumnIndex(statement, "position")
    val key = CursorUtils.getColumnIndex(statement, "key")
    val id = CursorUtils.getColumnIndex(statement, "id")
    val name = CursorUtils.getColumnIndex(statement, "name")
    val url = CursorUtils.getColumnIndex(statement, "url")
    val logo = CursorUtils.getColumnIndex(statement, "logo")
    val group = CursorUtils.getColumnIndex(statement, "group_title")
    val epgId = CursorUtils.getColumnIndex(statement, "epg_id")
    val userAgent = CursorUtils.getColumnIndex(statement, "user_agent")
    val cmd = CursorUtils.getColumnIndex(statement, "cmd")
    val resolve = CursorUtils.getColumnIndex(statement, "resolve")
    val rows = ArrayList<ChannelRow>()
    // step returns false once no row is left, so an empty result gives an empty list rather than
    // an error.
    while (statement.step()) {
        // generation, position, key, id, name and url are read as present values; the six columns
        // after them may be NULL and become null fields.
        rows.add(
            ChannelRow(
                statement.getLong(generation),
                statement.getLong(position).toInt(),
                statement.getText(key),
                statement.getText(id),
                statement.getText(name),
                statement.getText(url),
                statement.textOrNull(logo),
                statement.textOrNull(group),
                statement.textOrNull(epgId),
                statement.textOrNull(userAgent),
                statement.textOrNull(cmd),
                statement.textOrNull(resolve),
            ),
        )
    }
    return rows
}

/** Reads every remaining row of a `SELECT * FROM vod_item` statement. */
fun readVodRows(statement: SQLiteStatement): List<VodRow> {
    // These are the vod_item columns, looked up by name in the same way as the channel columns
    // above.
    val generation = CursorUtils.getColumnIndex(statement, "generation")
    val kind = CursorUtils.getColumnIndex(statement, "kind")
    val position = CursorUtils.getColumnIndex(statement, "position")
    val key = CursorUtils.getColumnIndex(statement, "key")
    val id = CursorUtils.getColumnIndex(statement, "id")
    val title = CursorUtils.getColumnIndex(statement, "title")
    val seriesId = CursorUtils.getColumnIndex(statement, "series_id")
    val year = CursorUtils.getColumnIndex(statement, "year")
    val rating = CursorUtils.getColumnIndex(statement, "rating")
    val poster = CursorUtils.getColumnIndex(statement, "poster")
    val group = CursorUtils.getColumnIndex(statement, "group_title")
    val duration = CursorUtils.getColumnIndex(statement, "duration")
    val genre = CursorUtils.getColumnIndex(statement, "genre")
    val plot = CursorUtils.getColumnIndex(statement, "plot")
    val added = CursorUtils.getColumnIndex(statement, "added")
    val backdrop = CursorUtils.getColumnIndex(statement, "backdrop")
    val trailer = CursorUtils.getColumnIndex(statement, "trailer")
    val url = CursorUtils.getColumnIndex(statement, "url")
    val rows = ArrayList<VodRow>()
    while (statement.step()) {
        // kind is kept as the stored int (toVodItem maps 0 to a film, else a series). year is
        // checked for NULL by hand, because it is read as a long and narrowed to an int.
        rows.add(
            VodRow(
                statement.getLong(generation),
                statement.getLong(kind).toInt(),
                statement.getLong(position).toInt(),
                statement.getText(key),
                statement.getText(id),
                statement.getText(title),
                statement.textOrNull(seriesId),
                if (statement.isNull(year)) null else statement.getLong(year).toInt(),
                statement.doubleOrNull(rating),
                statement.textOrNull(poster),
                statement.textOrNull(group),
                statement.doubleOrNull(duration),
                statement.textOrNull(genre),
                statement.textOrNull(plot),
                statement.doubleOrNull(added),
                statement.textOrNull(backdrop),
                statement.textOrNull(trailer),
                statement.textOrNull(url),
            ),
        )
    }
    return rows
}

/** Reads `position, id, title, rating, group_title, genre` rows, in that column order. */
fun readSummaries(statement: SQLiteStatement): List<ContentSummary> {
    // The columns are read by position, not by name, so the query must select position, id, title,
    // rating, group_title and genre in exactly that order.
    val rows = ArrayList<ContentSummary>()
    while (statement.step()) {
        rows.add(
            ContentSummary(
                statement.getLong(0).toInt(),
                statement.getText(1),
                statement.getText(2),
                statement.doubleOrNull(3),
                statement.textOrNull(4),
                statement.textOrNull(5),
            ),
        )
    }
    return rows
}

/** The first column of the first row as an int, or null when there is no row or it is NULL. */
fun readFirstInt(statement: SQLiteStatement): Int? =
    if (statement.step() && !statement.isNull(0)) statement.getLong(0).toInt() else null

private fun SQLiteStatement.textOrNull(index: Int): String? = if (isNull(index)) null else getText(index)

/**
 * SQLite reads a NULL as 0.0 when asked for a double, so without this check a NULL rating,
 * duration or added time would look the same as a real 0.
 */
private fun SQLiteStatement.doubleOrNull(index: Int): Double? = if (isNull(index)) null else getDouble(index)
