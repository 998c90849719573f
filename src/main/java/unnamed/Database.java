package unnamed;

import androidx.sqlite.SQLiteConnection;

/** A Room/SQLite connection as the schema readers use it: executeQuery prepares sql as a Cursor3. */
public final class Database {
    public final SQLiteConnection connection;

    public Database(SQLiteConnection connection) {
        this.connection = connection;
    }

    /** Closes the connection (LazyClientContext.close). */
    public void close() {
        connection.close();
    }

    public Cursor3 executeQuery(String sql) {
        return Cursor3.of(connection.prepare(sql));
    }
}
