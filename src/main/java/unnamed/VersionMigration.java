package unnamed;

import java.util.HashSet;
import java.util.Set;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * The catalogue database's hand-written migrations. Kind 1 (4 to 5) brings the catalogue tables to
 * their present columns (the Stalker cmd/resolve of channel; backdrop, trailer and url of
 * vod_item) and adds m3u_episode. Kind 0 (5 to 6) brings the guide tables: kept_for and ends_at
 * of epg_meta, and the programme table with its index. Each step adds only what is missing, so a
 * file that already has a column or table keeps its rows.
 */
public final class VersionMigration extends Migration {
    public final byte kind;

    public VersionMigration(int startVersion, int endVersion, byte kind) {
        super(startVersion, endVersion);
        this.kind = kind;
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        if (kind == 1) {
            addColumn(connection, "channel", "cmd", "TEXT");
            addColumn(connection, "channel", "resolve", "TEXT");
            addColumn(connection, "vod_item", "backdrop", "TEXT");
            addColumn(connection, "vod_item", "trailer", "TEXT");
            addColumn(connection, "vod_item", "url", "TEXT");
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `m3u_episode` (`generation` INTEGER NOT NULL, `series` INTEGER NOT NULL, `ordinal` INTEGER NOT NULL, `title` TEXT NOT NULL, `season` INTEGER NOT NULL, `episode` INTEGER NOT NULL, `url` TEXT NOT NULL, PRIMARY KEY(`generation`, `series`, `ordinal`))");
        } else {
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `epg_meta` (`url_key` TEXT NOT NULL, `generation` INTEGER NOT NULL, `fetched_at` INTEGER NOT NULL, `count` INTEGER NOT NULL, `kept_for` TEXT, `ends_at` INTEGER, PRIMARY KEY(`url_key`))");
            addColumn(connection, "epg_meta", "kept_for", "TEXT");
            addColumn(connection, "epg_meta", "ends_at", "INTEGER");
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `programme` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `generation` INTEGER NOT NULL, `channel_id` TEXT NOT NULL, `start` INTEGER NOT NULL, `stop` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `categories` TEXT NOT NULL, `rating` TEXT NOT NULL)");
            SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_programme_generation_channel_id_start` ON `programme` (`generation`, `channel_id`, `start`)");
        }
    }

    /** Adds a nullable column unless the table already has it. */
    private static void addColumn(SQLiteConnection connection, String table, String column, String type) {
        Set<String> present = new HashSet<>();
        SQLiteStatement statement = connection.prepare("PRAGMA table_info(`" + table + "`)");
        try {
            int nameIndex = statement.getColumnNames().indexOf("name");
            while (statement.step()) {
                present.add(statement.getText(nameIndex));
            }
        } finally {
            statement.close();
        }
        if (!present.isEmpty() && !present.contains(column)) {
            SQLite.execSQL(connection, "ALTER TABLE `" + table + "` ADD COLUMN `" + column + "` " + type);
        }
    }
}
