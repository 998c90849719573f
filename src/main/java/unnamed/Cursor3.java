package unnamed;

import androidx.sqlite.SQLiteStatement;

/**
 * A prepared SQLite statement in the form the database code uses (bindString and bindDouble take
 * the value first, the 1-based index second); of() hands these calls on to an androidx.sqlite
 * SQLiteStatement (SqlStatement).
 */
public interface Cursor3 extends AutoCloseable {
    void bindDouble(double value, int index);

    void bindLong(int index, long value);

    void bindNull(int index);

    void bindString(String value, int index);

    @Override
    void close();

    /** Runs the statement once, for statements that return no rows. */
    void execute();

    int getColumnCount();

    String getColumnName(int index);

    double getDouble(int index);

    long getLong(int index);

    String getString(int index);

    boolean isNull(int index);

    void reset();

    boolean step();

    static Cursor3 of(SQLiteStatement statement) {
        return new SqlStatement(statement);
    }

    /** Steps to the next row of a query (step under the name the schema readers use). */
    default boolean moveToNext() {
        return step();
    }

    /** The text of column index in the current row. */
    default String getStringValue(int index) {
        return getString(index);
    }
}
