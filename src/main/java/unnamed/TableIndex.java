package unnamed;

import java.util.List;

import androidx.room.util.TableInfo;

/** An expected index; TableSchema turns it into Room's TableInfo.Index. */
public final class TableIndex {
    public final TableInfo.Index index;

    public TableIndex(String name, boolean unique, List<String> columns, List<String> orders) {
        this.index = new TableInfo.Index(name, unique, columns, orders);
    }
}
