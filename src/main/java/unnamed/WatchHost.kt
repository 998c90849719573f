package unnamed

/** What the watch helper (ModuleHelper kind 0, ShellServices.watch) reads from the app container. */
interface WatchHost {
    /** The catalogue of the saved sources. */
    fun getCatalog(): CatalogDatabaseFactory

    /** The app's settings. */
    fun getSettings(): SettingsStore
}
