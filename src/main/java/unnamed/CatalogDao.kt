package unnamed

import androidx.room.RoomDatabase

/**
 * DAO of the catalogue tables (catalog_generation, catalog_meta, channel, vod_item, m3u_episode).
 * Its queries run through [db] (androidx.room.util.performSuspending), as SourceCache does.
 */
class CatalogDao(val db: RoomDatabase) {
    /** Binds a catalog_generation row for the insert that takes a new generation. */
    @JvmField val binder = StatementBinder()
}
