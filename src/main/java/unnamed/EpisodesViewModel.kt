package unnamed

import androidx.room.util.performSuspending
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The episode list of one series: the series [item], its [episodes] and [seasons], the season
 * shown, whether a load or a lookup by title ([key]) runs, when the list was loaded and the last
 * failure ([lastError], its text in [error]); [label] is the series' measured picture from the
 * stream facts ("1080p", ViewStateUpdater), null while none was measured.
 */
class EpisodesState(
    @JvmField val item: VodItem? = null,
    @JvmField val episodes: List<Episode> = emptyList(),
    @JvmField val isLoading: Boolean = false,
    @JvmField val seasons: List<Int> = emptyList(),
    @JvmField val season: Int? = null,
    @JvmField val searching: Boolean = false,
    @JvmField val key: String? = null,
    @JvmField val lastError: Throwable? = null,
    @JvmField val loadedAt: Long? = null,
    @JvmField val error: String? = null,
    @JvmField val label: String? = null,
) {
    /** The series whose episodes load (RepositoryLoadCoroutine kind 1); a state without one throws. */
    val series: VodItem get() = checkNotNull(item) { "no series to load" }

    /** This state with the series [item] or the [label] replaced (ViewStateUpdater). */
    fun copy(item: VodItem? = this.item, label: String? = this.label): EpisodesState =
        EpisodesState(item, episodes, isLoading, seasons, season, searching, key, lastError, loadedAt, error, label)

    companion object {
        /** state with its fields replaced in declaration order; a field whose bit is set in mask keeps state's value; the label is kept. */
        @JvmStatic
        fun copy(
            state: EpisodesState, item: VodItem?, episodes: List<Episode>?, isLoading: Boolean, seasons: List<Int>?,
            season: Int?, searching: Boolean, key: String?, lastError: Throwable?, loadedAt: Long?, error: String?, mask: Int,
        ): EpisodesState = EpisodesState(
            if (mask and 1 != 0) state.item else item,
            if (mask and 2 != 0 || episodes == null) state.episodes else episodes,
            if (mask and 4 != 0) state.isLoading else isLoading,
            if (mask and 8 != 0 || seasons == null) state.seasons else seasons,
            if (mask and 16 != 0) state.season else season,
            if (mask and 32 != 0) state.searching else searching,
            if (mask and 64 != 0) state.key else key,
            if (mask and 128 != 0) state.lastError else lastError,
            if (mask and 256 != 0) state.loadedAt else loadedAt,
            if (mask and 512 != 0) state.error else error,
            state.label,
        )
    }
}

/** Loads and holds the episodes of [item] through [container] (MediaRepository.fetchVodDetails); a failed load can be retried. */
class EpisodesViewModel(@JvmField val container: MediaRepository, item: VodItem, @JvmField val scope: CoroutineScope) {
    @JvmField
    val catalog: SourceCache = container.container.catalogs.catalog

    @JvmField
    val state = MutableStateFlow(EpisodesState(item))

    /** Fetches the item's episodes (RepositoryLoadCoroutine kind 2: the item's, the Xtream series loader's or the local series'). */
    fun loadEpisodes() {
        if (state.value.item == null) return
        scope.launch { reload() }
    }

    /** The load [loadEpisodes] starts, run in the caller's coroutine (EpisodeLoadTask kind 4). */
    suspend fun reload() {
        if (state.value.item == null) return
        state.update { EpisodesState.copy(it, null, null, true, null, null, false, null, null, null, null, 0x17B) }
        @Suppress("UNCHECKED_CAST")
        val episodes = RepositoryLoadCoroutine(this@EpisodesViewModel, 2).run() as List<Episode>
        // A failed load has put its failure in the state (runGuarded).
        if (state.value.lastError == null) show(episodes)
    }

    /** The load that the series' item last changed started (ViewStateUpdater); cancelled when it changes again. */
    @JvmField
    var refreshJob: Job? = null

    /** Runs [task] (RepositoryLoadCoroutine kind 0, the stored stream facts); a failure gives null and leaves the list's state alone. */
    suspend fun load(task: RepositoryLoadCoroutine): Any? = try {
        task.run()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }

    /** Runs one load; a failure other than a cancellation is kept in the state ([fail]) and gives null. */
    suspend fun <T> runGuarded(block: suspend () -> T): T? = try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        fail(e)
        null
    }

    /** Loads again after a failure; does nothing while a load runs. */
    fun retryEpisodes() {
        ActionFunction(this, 21.toByte()).get()
    }

    /** Puts episodes in the state with their seasons, the first season selected. */
    fun show(episodes: List<Episode>) {
        val seasons = episodes.map { it.season }.distinct().sorted()
        val now = System.currentTimeMillis()
        state.update {
            EpisodesState(it.item, episodes, false, seasons, it.season?.takeIf { s -> s in seasons } ?: seasons.firstOrNull(), false, it.key, null, now, null, it.label)
        }
    }

    fun fail(e: Exception) {
        state.update { EpisodesState.copy(it, null, null, false, null, null, false, null, e, null, e.message ?: e.toString(), 0x15B) }
    }
}

/**
 * A coroutine body of the episode list; kind 4 loads the episodes again (ViewStateUpdater, once
 * the series' item changed), kind 5 looks the series up in the local catalogue by its title key.
 */
class EpisodeLoadTask(
    @JvmField val model: EpisodesViewModel,
    @JvmField val key: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    /** The form without a title key (kind 4). */
    constructor(model: EpisodesViewModel, completion: kotlin.coroutines.Continuation<*>?, kind: Byte) : this(model, "", completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            4 -> model.reload()
            5 -> {
                val catalog = model.catalog
                model.state.update { EpisodesState.copy(it, null, null, true, null, null, true, key, null, null, null, 0x11B) }
                try {
                    val series = catalog.stateFlow.value.series
                    val position = if (series == null) null
                    else performSuspending(catalog.database.db, true, false, KeyQuery(series.generation, key, 5)) as Int?
                    model.show(if (series == null || position == null) emptyList() else catalog.episodes(series, position))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    model.fail(e)
                }
            }
            else -> throw IllegalArgumentException("no episode block of kind $kind")
        }
    }
}
