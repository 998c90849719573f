package unnamed;

import androidx.room.util.TableInfo;

/** An expected column, in CatalogSchema's argument order; TableSchema turns it into Room's TableInfo.Column. */
public final class TableColumn {
    public final TableInfo.Column column;

    public TableColumn(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
        this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }
}
