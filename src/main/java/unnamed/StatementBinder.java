package unnamed;

import androidx.sqlite.SQLiteStatement;

/**
 * Binds a catalog_generation row to the two parameters of
 * {@code INSERT ... (`id`,`key`) VALUES (nullif(?, 0),?)}.
 */
public final class StatementBinder {
    public void bind(SQLiteStatement statement, CatalogInput record) {
        statement.bindLong(1, record.id);
        statement.bindText(2, record.key);
    }
}
