/*
 * Holds a platform SQLiteStatement and turns the callers' argument orders into its index-first
 * calls. Each method is a single call on the held statement, so that statement's index and closing
 * rules apply unchanged.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

import java.io.Closeable;

/** A compiled platform SQLiteStatement; binds take the value first and the 1-based index second. */
public final class SqliteStatementWrapper implements Closeable {
    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement statement) {
        this.statement = statement;
    }

    public final void bindLong(int index, long value) {
        this.statement.bindLong(index, value);
    }

    /**
     * Swaps the arguments into the platform's bindString(index, value) order, passing the value as
     * it is.
     */
    public final void bindString(String value, int index) {
        this.statement.bindString(index, value);
    }

    public final void bindDouble(double value, int index) {
        this.statement.bindDouble(index, value);
    }

    public final void bindNull(int index) {
        this.statement.bindNull(index);
    }

    public final void clearBindings() {
        this.statement.clearBindings();
    }

    @Override
    public final void close() {
        this.statement.close();
    }
}
