/*
 * Puts a table's shape, whether expected or read, into one Room TableInfo so two shapes can be
 * compared through it. The map-and-sets constructor accepts either the app's wrappers
 * (TableColumn, TableIndex) or Room's own types, unwraps them, and keeps their order in linked
 * collections. Equality, hash and text all use the wrapped info.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import androidx.room.util.TableInfo;

/** A table's shape as Room's TableInfo: either expected (built from TableColumn/TableIndex) or read from the file. */
public final class TableSchema {
    public final TableInfo info;

    public TableSchema(TableInfo info) {
        this.info = info;
    }

    public TableSchema(String name, Map columns, Set foreignKeys, Set indices) {
        Map<String, TableInfo.Column> realColumns = new LinkedHashMap<>();
        for (Object entry : columns.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            Object value = e.getValue();
            // A value that is neither a TableColumn nor a TableInfo.Column fails here with
            // ClassCastException.
            realColumns.put((String) e.getKey(), value instanceof TableColumn ? ((TableColumn) value).column : (TableInfo.Column) value);
        }
        Set<TableInfo.ForeignKey> realForeignKeys = new LinkedHashSet<>();
        for (Object key : foreignKeys) {
            // Foreign keys have no wrapper, so each entry must already be a TableInfo.ForeignKey.
            realForeignKeys.add((TableInfo.ForeignKey) key);
        }
        Set<TableInfo.Index> realIndices = new LinkedHashSet<>();
        for (Object index : indices) {
            realIndices.add(index instanceof TableIndex ? ((TableIndex) index).index : (TableInfo.Index) index);
        }
        this.info = new TableInfo(name, realColumns, realForeignKeys, realIndices);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof TableSchema) {
            return info.equals(((TableSchema) other).info);
        }
        // A bare TableInfo counts as equal when it matches the wrapped info; hashCode stays
        // consistent because it is info's own hash.
        return other instanceof TableInfo && info.equals(other);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }
}
