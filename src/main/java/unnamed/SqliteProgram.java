package unnamed;

import java.io.Closeable;
import java.io.IOException;

/**
 * A statement of one SQL text on an Android database connection: binds arguments, steps, and
 * reads the current row's columns. Every call on a closed statement fails with SQLITE_MISUSE (21).
 */
public abstract class SqliteProgram implements Closeable {
    public final SqliteDb connection;
    public final String sql;
    public boolean closed;

    protected SqliteProgram(SqliteDb connection, String sql) {
        this.connection = connection;
        this.sql = sql;
    }

    public final void throwIfClosed() {
        if (this.closed) {
            Utils.throwError("statement is closed", 21);
        }
    }

    /** Clears the bound arguments; a statement that binds nothing only checks it is open. */
    public void clearBindings() {
        throwIfClosed();
    }

    @Override
    public abstract void close() throws IOException;

    /** Runs the statement to its next row; false when there is no row (done). */
    public abstract boolean step();

    public abstract void bindLong(int index, long value);

    public abstract void bindText(String value, int index);

    public abstract void bindDouble(double value, int index);

    public abstract void bindNull(int index);

    public abstract boolean isNull(int index);

    public abstract double getDouble(int index);

    public abstract long getLong(int index);

    public abstract String getText(int index);

    public abstract int getColumnCount();

    public abstract String getColumnName(int index);
}
