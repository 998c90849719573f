package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Saves the search screen's recent queries (kind 5: first is the SearchViewModel, second the list). */
class SaveQueriesTask(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) {
    suspend fun run() {
        @Suppress("UNCHECKED_CAST")
        (first as SearchViewModel).repository.saveRecentSearches(second as List<String>)
    }
}

/** A repository write launched in the repository owner's scope (kind 0: runs the SaveQueriesTask). */
class RepositoryTask(
    @JvmField val task: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (task as SaveQueriesTask).run()
    }
}

/**
 * The search for one query (kind 8: first is the SearchViewModel, second the query): the
 * catalogue's search (SourceCache.searchItems, the model's kind first) off the main thread; the
 * results are stored only while the query is still the one typed. A blank query gives idle, empty
 * results.
 */
class SearchQueryTask(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val model = first as SearchViewModel
        val query = second as String
        val results = if (query.isBlank()) {
            SearchResults(query, true, 0, emptyList())
        } else {
            val catalog = model.repository.container.sources().catalog
            withContext(catalog.dispatcher) {
                catalog.searchItems(catalog.state.flow.value, query, model.settings)
            }
        }
        val state = model.state
        while (true) {
            val value = state.value as SearchUiState
            if (value.query != query) return
            if (state.compareAndSet(value, SearchUiState.copy(value, null, results, null, null, 13))) return
        }
    }
}

/**
 * What the search screen lists for a state (kind 13 over a SearchViewModel): before a search (a
 * blank query) the recent, continue-watching and favourites sections that are not empty, else the
 * sections found.
 */
class StateMapper(@JvmField val model: Any?, @JvmField val kind: Byte) : (Any?) -> Any? {
    fun source(): StateFlow<*> = (model as SearchViewModel).state

    override fun invoke(value: Any?): Any? {
        val state = value as SearchUiState
        if (state.query.isBlank()) {
            val sections = state.sections
            return listOfNotNull(sections.recent, sections.continueWatching, sections.favourites)
        }
        return state.results.sections
    }
}

/** The mapper's view of its source state, kept current in [scope] for as long as the scope lives. */
class DerivedState(scope: CoroutineScope, mapper: StateMapper) {
    @JvmField
    val flow: StateFlow<Any?> = mapper.source().map { mapper(it) }
        .stateIn(scope, SharingStarted.Eagerly, mapper(mapper.source().value))

    val value: Any?
        get() = flow.value
}
