/*
 * Runs one of three suspending loads for EpisodesViewModel picked by kind: 0 loads stream facts
 * from preferences, 1 fetches VOD details for the current catalog state and series, and any other
 * value runs kind 1 inside runGuarded.
 */
package unnamed

class RepositoryLoadCoroutine(private val store: EpisodesViewModel, private val kind: Int) {
    /** The form ViewStateUpdater builds (the completion slot is unused). */
    constructor(store: EpisodesViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(store, kind)

    /**
     * In the last branch, a null list from the guarded load becomes an empty list.
     */
    suspend fun run(): Any? = when (kind) {
        0 -> store.container.container.preferences().loadStreamFacts()
        1 -> {
            val container = store.container
            val state = container.container.catalogs.catalog.state.flow.value as PlayerState
            val profile = (store.state.value as EpisodesState).series
            container.fetchVodDetails(state, profile)
        }
        else -> (store.runGuarded { RepositoryLoadCoroutine(store, 1).run() } as List<*>?) ?: emptyList<Any>()
    }
}
