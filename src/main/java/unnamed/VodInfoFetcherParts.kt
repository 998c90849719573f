package unnamed

/*
 * VodInfoFetcher's kinds 0 and 1 write an item through a module's stored queries; no class of the
 * build is that module, so its parts are interfaces with only the members those two lines use.
 */

/** A data module: its storage. */
interface DataModule {
    val storage: ModuleStorage
}

/** A module's storage: its database. */
interface ModuleStorage {
    val db: ModuleDatabase
}

/** A module's database: its backup module and its DAO. */
interface ModuleDatabase {
    val backup: DataModuleBackup

    fun dao(): ModuleDao
}

/** The backup copy of a module's database. */
interface DataModuleBackup {
    val db: ModuleDatabase
}

/** A module DAO: its item queries. */
interface ModuleDao {
    val queries: ItemQueries
}

/** The item queries kinds 0 and 1 run. */
interface ItemQueries {
    suspend fun updateItem(key: ItemKey, update: ItemUpdate): Any?

    suspend fun insertItem(key: ItemKey, content: Any?): Any?
}

/** The key of a stored item. */
interface ItemKey

/** A change to a stored item. */
interface ItemUpdate

/** An item to insert: its content. */
interface ItemWrapper {
    val content: Any?
}
