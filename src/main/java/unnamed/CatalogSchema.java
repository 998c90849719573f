/*
 * Defines the catalog database on an SQLite connection: seven tables hold generations, catalog
 * metadata, channel rows, item rows, episodes, guide metadata and programme entries, and
 * room_master_table records the schema's identity hash. createAllTables and dropAllTables send DDL
 * through Flows.execSql. validateSchema rebuilds the same layout as TableSchema objects and
 * compares each one with what SchemaReader reads back from the live database. The CREATE
 * statements and the validation maps must stay in step: if a column, type, nullability,
 * primary-key order or index changes in one but not the other, validation of that table fails.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import androidx.sqlite.SQLiteConnection;

/**
 * Subclass of OpenDelegate that passes the version and both hashes to the superclass and also
 * keeps its own public final copies of them.
 */
public abstract class CatalogSchema extends OpenDelegate {
    public final int version;
    public final String identityHash;
    public final String legacyHash;

    public CatalogSchema(int version, String identityHash, String legacyHash) {
        super(version, identityHash, legacyHash);
        this.version = version;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    /**
     * Every table and index is created with IF NOT EXISTS, so running this on a database that
     * already has them leaves those tables and their rows untouched. The identity hash is written
     * last.
     */
    public void createAllTables(SQLiteConnection db) {
        // getClass() throws NullPointerException at once when db is null, before any SQL runs;
        // every method here starts with this same check.
        db.getClass();
        Flows.execSql(db, "CREATE TABLE IF NOT EXISTS `catalog_generation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT NOT NULL)");
        Flows.execSql(db, "CREATE TABLE IF NOT EXISTS `catalog_meta` (`key` TEXT NOT NULL, `generation` INTEGER NOT NULL, `fetched_at` INTEGER NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`key`))");
        // Channel rows are keyed by (generation, position), so a generation holds at most one row
        // per position. The index below leads with key, so lookups by key, then generation, then
        // position can use it.
        Flows.execSql(db, "CREATE TABLE IF NOT EXISTS `channel` (`generation` INTEGER NOT NULL, `position` INTEGER NOT NULL, `key` TEXT NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `logo` TEXT, `group_title` TEXT, `epg_id` TEXT, `user_agent` TEXT, `cmd` TEXT, `resolve` TEXT, PRIMARY KEY(`generation`, `position`))");
        Flows.execSql(db, "CREATE INDEX IF NOT EXISTS `index_channel_key_generation_position` ON `channel` (`key`, `generation`, `position`)");
        // vod_item adds kind to the key, so one generation can reuse the same position once for
        // each kind.
        Flows.execSql(db, "CREATE TABLE IF NOT EXISTS `vod_item` (`generation` INTEGER NOT NULL, `kind` INTEGER NOT NULL, `position` INTEGER NOT NULL, `key` TEXT NOT NULL, `id` TEXT NOT NULL, `title` TEXT NOT NULL, `series_id` TEXT, `year` INTEGER, `rating` REAL, `poster` TEXT, `group_title` TEXT, `duration` REAL, `genre` TEXT, `plot` TEXT, `added` REAL, `backdrop` TEXT, `trailer` TEXT, `url` TEXT, PRIMARY KEY(`generation`, `kind`, `position`))");
        Flows.execSql(db, "CREATE INDEX IF NOT EXISTS `index_vod_item_key_generation_kind_position` ON `vod_item` (`key`, `generation`, `kind`, `position`)");
        Flows.execSql(db, "CREATE TABLE IF NOT EXISTS `m3u_episode` (`generation` INTEGER NOT NULL, `series` INTEGER NOT NULL, `ordinal` INTEGER NOT NULL, `title` TEXT NOT NULL, `season` INTEGER NOT NULL, `episode` INTEGER NOT NULL, `url` TEXT NOT NULL, PRIMARY KEY(`generation`, `series`, `ordinal`))");
        Flows.execSql(db, "CREATE TABLE IF NOT EXISTS `epg_meta` (`url_key` TEXT NOT NULL, `generation` INTEGER NOT NULL, `fetched_at` INTEGER NOT NULL, `count` INTEGER NOT NULL, `kept_for` TEXT, `ends_at` INTEGER, PRIMARY KEY(`url_key`))");
        // programme's only key is an autoincrement id, so many rows may share generation,
        // channel_id and start; the index on those three columns is non-unique.
        Flows.execSql(db, "CREATE TABLE IF NOT EXISTS `programme` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `generation` INTEGER NOT NULL, `channel_id` TEXT NOT NULL, `start` INTEGER NOT NULL, `stop` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `categories` TEXT NOT NULL, `rating` TEXT NOT NULL)");
        Flows.execSql(db, "CREATE INDEX IF NOT EXISTS `index_programme_generation_channel_id_start` ON `programme` (`generation`, `channel_id`, `start`)");
        Flows.execSql(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id with INSERT OR REPLACE means repeated calls overwrite one row instead of
        // adding rows, so the table always holds a single hash.
        Flows.execSql(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0baa15a7528f6f5f01b9b28f2106edf1')");
    }

    /**
     * Drops the seven data tables but leaves room_master_table. In SQLite, DROP TABLE also removes
     * the table's indexes, so no separate DROP INDEX is needed.
     */
    public void dropAllTables(SQLiteConnection db) {
        db.getClass();
        Flows.execSql(db, "DROP TABLE IF EXISTS `catalog_generation`");
        Flows.execSql(db, "DROP TABLE IF EXISTS `catalog_meta`");
        Flows.execSql(db, "DROP TABLE IF EXISTS `channel`");
        Flows.execSql(db, "DROP TABLE IF EXISTS `vod_item`");
        Flows.execSql(db, "DROP TABLE IF EXISTS `m3u_episode`");
        Flows.execSql(db, "DROP TABLE IF EXISTS `epg_meta`");
        Flows.execSql(db, "DROP TABLE IF EXISTS `programme`");
    }

    /**
     * onCreate and onOpen do nothing beyond the null check.
     */
    public void onCreate(SQLiteConnection db) {
        db.getClass();
    }

    /**
     * Throws unconditionally, so any downgrade that reaches this delegate fails with
     * IllegalStateException and no table is altered.
     */
    public void onDowngrade(SQLiteConnection db) {
        db.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void onOpen(SQLiteConnection db) {
        db.getClass();
    }

    /**
     * After a migration, the connection is handed to DbUtils.dropRoomFtsTriggers; none of the
     * tables created above declare full-text search.
     */
    public void onPostMigrate(SQLiteConnection db) {
        db.getClass();
        DbUtils.dropRoomFtsTriggers(db);
    }

    /**
     * Checks the seven tables in creation order. For each one it builds the columns, an empty
     * foreign-key set and the expected indexes, then compares them with TableSchema.equals. It
     * returns at the first mismatch with a message holding the expected and found schemas. Only
     * when all seven match does it return a valid result, whose message is null.
     */
    public ValidationResult validateSchema(SQLiteConnection db) {
        db.getClass();
        Map generationColumns = new LinkedHashMap<>();
        // In each TableColumn, the first argument is the column's 1-based place in the primary key
        // (0 if outside it), and the last is true exactly for NOT NULL columns, matching the
        // CREATE statements. Here id is key column 1, and key is outside the key but not null.
        generationColumns.put("id", new TableColumn(1, 1, "id", "INTEGER", null, true));
        generationColumns.put("key", new TableColumn(0, 1, "key", "TEXT", null, true));
        LinkedHashSet generationForeignKeys = new LinkedHashSet<>();
        LinkedHashSet generationIndices = new LinkedHashSet<>();
        TableSchema expectedGeneration = new TableSchema("catalog_generation", generationColumns, generationForeignKeys, generationIndices);
        TableSchema foundGeneration = SchemaReader.readTable(db, "catalog_generation");
        // A mismatch returns at once and the later tables are never read, so the message names
        // only the first table that differs.
        if (!expectedGeneration.equals(foundGeneration)) {
            return new ValidationResult("catalog_generation(app.fenrivan.data.db.CatalogGeneration).\n Expected:\n" + expectedGeneration + "\n Found:\n" + foundGeneration, false);
        }
        Map metaColumns = new LinkedHashMap<>();
        // catalog_meta has a single-column TEXT primary key on key, so it holds one row per key.
        metaColumns.put("key", new TableColumn(1, 1, "key", "TEXT", null, true));
        metaColumns.put("generation", new TableColumn(0, 1, "generation", "INTEGER", null, true));
        metaColumns.put("fetched_at", new TableColumn(0, 1, "fetched_at", "INTEGER", null, true));
        metaColumns.put("count", new TableColumn(0, 1, "count", "INTEGER", null, true));
        LinkedHashSet metaForeignKeys = new LinkedHashSet<>();
        LinkedHashSet metaIndices = new LinkedHashSet<>();
        TableSchema expectedMeta = new TableSchema("catalog_meta", metaColumns, metaForeignKeys, metaIndices);
        TableSchema foundMeta = SchemaReader.readTable(db, "catalog_meta");
        if (!expectedMeta.equals(foundMeta)) {
            return new ValidationResult("catalog_meta(app.fenrivan.data.db.CatalogMeta).\n Expected:\n" + expectedMeta + "\n Found:\n" + foundMeta, false);
        }
        Map channelColumns = new LinkedHashMap<>();
        // generation and position carry 1 and 2, following the order in PRIMARY KEY(`generation`,
        // `position`). Reordering the key in SQL without changing these numbers breaks validation.
        channelColumns.put("generation", new TableColumn(1, 1, "generation", "INTEGER", null, true));
        channelColumns.put("position", new TableColumn(2, 1, "position", "INTEGER", null, true));
        channelColumns.put("key", new TableColumn(0, 1, "key", "TEXT", null, true));
        channelColumns.put("id", new TableColumn(0, 1, "id", "TEXT", null, true));
        channelColumns.put("name", new TableColumn(0, 1, "name", "TEXT", null, true));
        channelColumns.put("url", new TableColumn(0, 1, "url", "TEXT", null, true));
        // logo through resolve are declared without NOT NULL, so they pass false here.
        channelColumns.put("logo", new TableColumn(0, 1, "logo", "TEXT", null, false));
        channelColumns.put("group_title", new TableColumn(0, 1, "group_title", "TEXT", null, false));
        channelColumns.put("epg_id", new TableColumn(0, 1, "epg_id", "TEXT", null, false));
        channelColumns.put("user_agent", new TableColumn(0, 1, "user_agent", "TEXT", null, false));
        channelColumns.put("cmd", new TableColumn(0, 1, "cmd", "TEXT", null, false));
        channelColumns.put("resolve", new TableColumn(0, 1, "resolve", "TEXT", null, false));
        LinkedHashSet channelForeignKeys = new LinkedHashSet<>();
        LinkedHashSet channelIndices = new LinkedHashSet<>();
        // The expected index is non-unique and covers key, generation and position in that order,
        // all ascending. Its name must match the CREATE INDEX statement exactly.
        channelIndices.add(new TableIndex("index_channel_key_generation_position", false, ArrayUtils.toList(new String[]{"key", "generation", "position"}), ArrayUtils.toList(new String[]{"ASC", "ASC", "ASC"})));
        TableSchema expectedChannel = new TableSchema("channel", channelColumns, channelForeignKeys, channelIndices);
        TableSchema foundChannel = SchemaReader.readTable(db, "channel");
        if (!expectedChannel.equals(foundChannel)) {
            return new ValidationResult("channel(app.fenrivan.data.db.ChannelRow).\n Expected:\n" + expectedChannel + "\n Found:\n" + foundChannel, false);
        }
        Map vodColumns = new LinkedHashMap<>();
        // Three-part key: generation is 1, kind is 2 and position is 3, as in PRIMARY
        // KEY(`generation`, `kind`, `position`).
        vodColumns.put("generation", new TableColumn(1, 1, "generation", "INTEGER", null, true));
        vodColumns.put("kind", new TableColumn(2, 1, "kind", "INTEGER", null, true));
        vodColumns.put("position", new TableColumn(3, 1, "position", "INTEGER", null, true));
        vodColumns.put("key", new TableColumn(0, 1, "key", "TEXT", null, true));
        vodColumns.put("id", new TableColumn(0, 1, "id", "TEXT", null, true));
        vodColumns.put("title", new TableColumn(0, 1, "title", "TEXT", null, true));
        vodColumns.put("series_id", new TableColumn(0, 1, "series_id", "TEXT", null, false));
        vodColumns.put("year", new TableColumn(0, 1, "year", "INTEGER", null, false));
        // rating, duration and added are the REAL columns; like the other columns after title,
        // they may be null.
        vodColumns.put("rating", new TableColumn(0, 1, "rating", "REAL", null, false));
        vodColumns.put("poster", new TableColumn(0, 1, "poster", "TEXT", null, false));
        vodColumns.put("group_title", new TableColumn(0, 1, "group_title", "TEXT", null, false));
        vodColumns.put("duration", new TableColumn(0, 1, "duration", "REAL", null, false));
        vodColumns.put("genre", new TableColumn(0, 1, "genre", "TEXT", null, false));
        vodColumns.put("plot", new TableColumn(0, 1, "plot", "TEXT", null, false));
        vodColumns.put("added", new TableColumn(0, 1, "added", "REAL", null, false));
        vodColumns.put("backdrop", new TableColumn(0, 1, "backdrop", "TEXT", null, false));
        vodColumns.put("trailer", new TableColumn(0, 1, "trailer", "TEXT", null, false));
        vodColumns.put("url", new TableColumn(0, 1, "url", "TEXT", null, false));
        LinkedHashSet vodForeignKeys = new LinkedHashSet<>();
        LinkedHashSet vodIndices = new LinkedHashSet<>();
        vodIndices.add(new TableIndex("index_vod_item_key_generation_kind_position", false, ArrayUtils.toList(new String[]{"key", "generation", "kind", "position"}), ArrayUtils.toList(new String[]{"ASC", "ASC", "ASC", "ASC"})));
        TableSchema expectedVod = new TableSchema("vod_item", vodColumns, vodForeignKeys, vodIndices);
        TableSchema foundVod = SchemaReader.readTable(db, "vod_item");
        if (!expectedVod.equals(foundVod)) {
            return new ValidationResult("vod_item(app.fenrivan.data.db.VodRow).\n Expected:\n" + expectedVod + "\n Found:\n" + foundVod, false);
        }
        Map episodeColumns = new LinkedHashMap<>();
        // Episode rows are keyed by generation, series and ordinal. The index set stays empty
        // because createAllTables makes no index for this table.
        episodeColumns.put("generation", new TableColumn(1, 1, "generation", "INTEGER", null, true));
        episodeColumns.put("series", new TableColumn(2, 1, "series", "INTEGER", null, true));
        episodeColumns.put("ordinal", new TableColumn(3, 1, "ordinal", "INTEGER", null, true));
        episodeColumns.put("title", new TableColumn(0, 1, "title", "TEXT", null, true));
        episodeColumns.put("season", new TableColumn(0, 1, "season", "INTEGER", null, true));
        episodeColumns.put("episode", new TableColumn(0, 1, "episode", "INTEGER", null, true));
        episodeColumns.put("url", new TableColumn(0, 1, "url", "TEXT", null, true));
        LinkedHashSet episodeForeignKeys = new LinkedHashSet<>();
        LinkedHashSet episodeIndices = new LinkedHashSet<>();
        TableSchema expectedEpisode = new TableSchema("m3u_episode", episodeColumns, episodeForeignKeys, episodeIndices);
        TableSchema foundEpisode = SchemaReader.readTable(db, "m3u_episode");
        if (!expectedEpisode.equals(foundEpisode)) {
            return new ValidationResult("m3u_episode(app.fenrivan.data.db.EpisodeRow).\n Expected:\n" + expectedEpisode + "\n Found:\n" + foundEpisode, false);
        }
        Map epgColumns = new LinkedHashMap<>();
        // url_key is a TEXT single-column primary key; kept_for and ends_at are the only nullable
        // columns in epg_meta.
        epgColumns.put("url_key", new TableColumn(1, 1, "url_key", "TEXT", null, true));
        epgColumns.put("generation", new TableColumn(0, 1, "generation", "INTEGER", null, true));
        epgColumns.put("fetched_at", new TableColumn(0, 1, "fetched_at", "INTEGER", null, true));
        epgColumns.put("count", new TableColumn(0, 1, "count", "INTEGER", null, true));
        epgColumns.put("kept_for", new TableColumn(0, 1, "kept_for", "TEXT", null, false));
        epgColumns.put("ends_at", new TableColumn(0, 1, "ends_at", "INTEGER", null, false));
        LinkedHashSet epgForeignKeys = new LinkedHashSet<>();
        LinkedHashSet epgIndices = new LinkedHashSet<>();
        TableSchema expectedEpg = new TableSchema("epg_meta", epgColumns, epgForeignKeys, epgIndices);
        TableSchema foundEpg = SchemaReader.readTable(db, "epg_meta");
        if (!expectedEpg.equals(foundEpg)) {
            return new ValidationResult("epg_meta(app.fenrivan.data.db.EpgMeta).\n Expected:\n" + expectedEpg + "\n Found:\n" + foundEpg, false);
        }
        Map programmeColumns = new LinkedHashMap<>();
        // id is the sole key column, matching INTEGER PRIMARY KEY AUTOINCREMENT; every other
        // programme column is NOT NULL.
        programmeColumns.put("id", new TableColumn(1, 1, "id", "INTEGER", null, true));
        programmeColumns.put("generation", new TableColumn(0, 1, "generation", "INTEGER", null, true));
        programmeColumns.put("channel_id", new TableColumn(0, 1, "channel_id", "TEXT", null, true));
        programmeColumns.put("start", new TableColumn(0, 1, "start", "INTEGER", null, true));
        programmeColumns.put("stop", new TableColumn(0, 1, "stop", "INTEGER", null, true));
        programmeColumns.put("title", new TableColumn(0, 1, "title", "TEXT", null, true));
        programmeColumns.put("description", new TableColumn(0, 1, "description", "TEXT", null, true));
        programmeColumns.put("categories", new TableColumn(0, 1, "categories", "TEXT", null, true));
        programmeColumns.put("rating", new TableColumn(0, 1, "rating", "TEXT", null, true));
        LinkedHashSet programmeForeignKeys = new LinkedHashSet<>();
        LinkedHashSet programmeIndices = new LinkedHashSet<>();
        programmeIndices.add(new TableIndex("index_programme_generation_channel_id_start", false, ArrayUtils.toList(new String[]{"generation", "channel_id", "start"}), ArrayUtils.toList(new String[]{"ASC", "ASC", "ASC"})));
        TableSchema expectedProgramme = new TableSchema("programme", programmeColumns, programmeForeignKeys, programmeIndices);
        TableSchema foundProgramme = SchemaReader.readTable(db, "programme");
        if (!expectedProgramme.equals(foundProgramme)) {
            return new ValidationResult("programme(app.fenrivan.data.db.ProgrammeRow).\n Expected:\n" + expectedProgramme + "\n Found:\n" + foundProgramme, false);
        }
        // Reached only when every one of the seven tables matched.
        return new ValidationResult(null, true);
    }
}
