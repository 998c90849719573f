package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement

/**
 * DAO of the catalogue tables (catalog_generation, catalog_meta, channel, vod_item, m3u_episode).
 * Its queries run through [db] (androidx.room.util.performSuspending), as SourceCache does.
 */
class CatalogDao(val db: RoomDatabase) {
    /** Binds a catalog_generation row for the insert that takes a new generation. */
    @JvmField val binder = StatementBinder()

    /** Stores a catalog_meta row, replacing the one of the same key. */
    @JvmField val requests = object : EntityInsertAdapter<CatalogMeta>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `catalog_meta` (`key`,`generation`,`fetched_at`,`count`) VALUES (?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: CatalogMeta) {
            statement.bindText(1, entity.key)
            statement.bindLong(2, entity.generation)
            statement.bindLong(3, entity.fetchedAt)
            statement.bindLong(4, entity.count.toLong())
        }
    }
}
