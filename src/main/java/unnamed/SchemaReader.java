package unnamed;

import androidx.room.util.TableInfo;
import androidx.sqlite.SQLiteConnection;

/** Reads a table's present shape from the database file. */
public final class SchemaReader {
    private SchemaReader() {
    }

    public static TableSchema readTable(SQLiteConnection connection, String tableName) {
        return new TableSchema(TableInfo.Companion.read(connection, tableName));
    }
}
