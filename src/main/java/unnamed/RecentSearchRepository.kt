/*
 * Runs a remote search with the given player state and the filters stored in preferences. It also
 * saves the list of recent search strings in the preferences store under one fixed key.
 */
package unnamed

import java.io.Serializable

class RecentSearchRepository(val container: AppContainer) {
    /** The container whose scope outlives the search screen; SearchViewModel saves in it. */
    @JvmField
    val owner: AppContainer = container

    suspend fun runSearch(state: PlayerState): Serializable? {
        val remote = container.getAuth().remote
        val preferences = container.preferences()
        val filters = preferences.readFilters()
        return remote.search(state, filters)
    }

    suspend fun saveRecentSearches(searches: List<String>): Unit {
        val store = container.preferences().store
        store.put("recent_searches", PreferencesRepository.favoritesType, searches, store.namespace)
    }
}
