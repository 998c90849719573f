/*
 * Runs a prepared SQL query on a SQLite connection and maps each result row to a VodRow. The
 * caller supplies the SQL text, a minimum generation, a row limit and a list of keys. invoke binds
 * them as positional parameters and reads the columns by name. The SQL must therefore take two
 * leading parameters followed by one per key, and it must select every column named below.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.List;

public final class ItemQuery implements SuspendFunction {
    public final String sql;

    public final int limit;
    public final List keys;
    /**
     * Bound to parameter 1, ahead of limit at parameter 2.
     */
    public final long minGeneration;

    public ItemQuery(int limit, long minGeneration, String sql, List keys) {
        this.sql = sql;
        this.minGeneration = minGeneration;
        this.limit = limit;
        this.keys = keys;
    }

    /** Runs the query, binding the generation, the limit and then each key, and reads every row. */
    @Override
    public Object invoke(Object obj) {
        long generation = minGeneration;
        int maxRows = limit;
        List<String> list = keys;
        // The argument must be a SQLiteConnection; any other object makes this cast throw
        // ClassCastException.
        SQLiteConnection database = (SQLiteConnection) obj;
        SqlStatement statement = new SqlStatement(database.prepare(sql));
        try {
            statement.bindLong(1, generation);
            statement.bindLong(2, (long) maxRows);
            // Keys take parameters from 3 onward in list order: keys ["a", "b"] bind to 3 and 4,
            // and an empty list binds none.
            int argIndex = 3;
            for (String key : list) {
                statement.bindString(key, argIndex);
                argIndex++;
            }
            // Each column index is looked up once by name before stepping, so the order of columns
            // in the SELECT does not matter.
            int generationIndex = CursorUtils.columnIndex(statement, "generation");
            int kindIndex = CursorUtils.columnIndex(statement, "kind");
            int positionIndex = CursorUtils.columnIndex(statement, "position");
            int keyIndex = CursorUtils.columnIndex(statement, "key");
            int idIndex = CursorUtils.columnIndex(statement, "id");
            int titleIndex = CursorUtils.columnIndex(statement, "title");
            int seriesIdIndex = CursorUtils.columnIndex(statement, "series_id");
            int yearIndex = CursorUtils.columnIndex(statement, "year");
            int ratingIndex = CursorUtils.columnIndex(statement, "rating");
            int posterIndex = CursorUtils.columnIndex(statement, "poster");
            int groupTitleIndex = CursorUtils.columnIndex(statement, "group_title");
            int durationIndex = CursorUtils.columnIndex(statement, "duration");
            int genreIndex = CursorUtils.columnIndex(statement, "genre");
            int plotIndex = CursorUtils.columnIndex(statement, "plot");
            int addedIndex = CursorUtils.columnIndex(statement, "added");
            int backdropIndex = CursorUtils.columnIndex(statement, "backdrop");
            int trailerIndex = CursorUtils.columnIndex(statement, "trailer");
            int urlIndex = CursorUtils.columnIndex(statement, "url");
            ArrayList<VodRow> arrayList = new ArrayList<>();
            while (statement.step()) {
                // generation, kind, position, key, id and title are read with no null check; kind
                // and position, and year below, are narrowed from a 64-bit value to int by a cast
                // that drops the high bits.
                long rowGeneration = statement.getLong(generationIndex);
                int kind = (int) statement.getLong(kindIndex);
                int position = (int) statement.getLong(positionIndex);
                String key = statement.getString(keyIndex);
                String id = statement.getString(idIndex);
                String title = statement.getString(titleIndex);
                // Each remaining column may be SQL NULL, and a NULL maps to a Java null rather
                // than 0 or an empty string.
                String seriesId = statement.isNull(seriesIdIndex) ? null : statement.getString(seriesIdIndex);
                Integer year = statement.isNull(yearIndex) ? null : Integer.valueOf((int) statement.getLong(yearIndex));
                Double rating = statement.isNull(ratingIndex) ? null : Double.valueOf(statement.getDouble(ratingIndex));
                String poster = statement.isNull(posterIndex) ? null : statement.getString(posterIndex);
                String groupTitle = statement.isNull(groupTitleIndex) ? null : statement.getString(groupTitleIndex);
                Double duration = statement.isNull(durationIndex) ? null : Double.valueOf(statement.getDouble(durationIndex));
                String genre = statement.isNull(genreIndex) ? null : statement.getString(genreIndex);
                String plot = statement.isNull(plotIndex) ? null : statement.getString(plotIndex);
                Double added = statement.isNull(addedIndex) ? null : Double.valueOf(statement.getDouble(addedIndex));
                String backdrop = statement.isNull(backdropIndex) ? null : statement.getString(backdropIndex);
                String trailer = statement.isNull(trailerIndex) ? null : statement.getString(trailerIndex);
                String url = statement.isNull(urlIndex) ? null : statement.getString(urlIndex);
                arrayList.add(new VodRow(rowGeneration, kind, position, key, id, title, seriesId, year, rating, poster, groupTitle, duration, genre, plot, added, backdrop, trailer, url));
            }
            // A query that matches no rows returns an empty list, not null.
            return arrayList;
        } finally {
            // Closing in finally releases the prepared statement even when binding or reading
            // throws.
            statement.close();
        }
    }
}
